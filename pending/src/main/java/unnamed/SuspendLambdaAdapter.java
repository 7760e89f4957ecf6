/*
 * Runs one of many two-argument operations, chosen by the integer opId that the object keeps for
 * its lifetime. The first constructor passes that opId through ownerOf, methodName and descriptor,
 * so the owner class, name and signature given to SlotContent match the branch that invokeSuspend
 * will run; the second constructor takes them explicitly. invokeSuspend casts the receiver and
 * both arguments to the types its branch expects, so an opId paired with the wrong receiver fails
 * with ClassCastException at call time. Most branches launch work or update state and return
 * co2.a; branches 1, 13 and 18 onward return a computed value.
 */
package unnamed;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SuspendLambdaAdapter extends SlotContent implements ComposableFunction2 {
    /**
     * Picks the declaring class reported for an opId. Ids 7 through 13 resolve to Repository, and
     * every other value, including ids with no case here, falls to ActionSet.
     */
    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 7: // updateProfit
            case 8: // markFailed
            case 9: // markUnknown
            case 10: // cancel
            case 11: // voidTransaction
            case 12: // reopen
            case 13: // prepareUssdAttempt
                return Repository.class;
            default:
                return ActionSet.class;
        }
    }

    /**
     * Gives the reported method name for an opId; any value outside 4 to 14 takes the default
     * branch.
     */
    private static String methodName(int i) {
        switch (i) {
            case 4: // updateBalance
                return "updateBalance";
            case 5: // renameCheckField
                return "renameCheckField";
            case 6: // moveCheckField
                return "moveCheckField";
            case 7: // updateProfit
                return "updateProfit";
            case 8: // markFailed
                return "markFailed";
            case 9: // markUnknown
                return "markUnknown";
            case 10: // cancel
                return "cancel";
            case 11: // voidTransaction
                return "voidTransaction";
            case 12: // reopen
                return "reopen";
            case 13: // prepareUssdAttempt
                return "prepareUssdAttempt";
            case 14: // reverseLedgerMovement
                return "reverseLedgerMovement";
            default:
                return "saveCheck";
        }
    }

    /**
     * Gives the signature string for the same opId, so it must change together with methodName
     * when a case is added. Only id 13 has a trailing Continuation parameter and an Object return,
     * the shape of a suspending call; the others return void.
     */
    private static String descriptor(int i) {
        switch (i) {
            case 4: // updateBalance
                return "updateBalance(Ljava/lang/String;Ljava/lang/String;)V";
            case 5: // renameCheckField
                return "renameCheckField(Ljava/lang/String;Ljava/lang/String;)V";
            case 6: // moveCheckField
                return "moveCheckField(Ljava/lang/String;I)V";
            case 7: // updateProfit
                return "updateProfit(JJ)V";
            case 8: // markFailed
                return "markFailed(JLjava/lang/String;)V";
            case 9: // markUnknown
                return "markUnknown(JLjava/lang/String;)V";
            case 10: // cancel
                return "cancel(JLjava/lang/String;)V";
            case 11: // voidTransaction
                return "voidTransaction(JLjava/lang/String;)V";
            case 12: // reopen
                return "reopen(JLjava/lang/String;)V";
            case 13: // prepareUssdAttempt
                return "prepareUssdAttempt(Lcom/ixratec/momo/domain/model/UssdAttemptDraft;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 14: // reverseLedgerMovement
                return "reverseLedgerMovement(JLjava/lang/String;)V";
            default:
                return "saveCheck(Lcom/ixratec/momo/domain/model/CheckDraft;Ljava/lang/String;)V";
        }
    }

    /**
     * Chooses the branch in invokeSuspend; each constructor sets it once.
     */
    public final int opId;

    /**
     * Derives all reflective metadata from the opId alone, with arity 2 and flags 0.
     */
    public SuspendLambdaAdapter(int i, Object obj) {
        super(2, 0, ownerOf(i), obj, methodName(i), descriptor(i));
        this.opId = i;
    }

    /**
     * Lets a caller give arity, flags, owner, name and signature directly instead of deriving them
     * from the opId.
     */
    public SuspendLambdaAdapter(int arity, Object obj, Class c, String name, String signature, int flags, int i) {
        super(arity, flags, c, obj, name, signature);
        this.opId = i;
    }

    @Override
    public final Object invokeSuspend(Object p1, Object p2) {
        int i = opId;
        co2 unit = co2.a;
        // The receiver held by SlotContent is the object each branch acts on, and its expected
        // type differs by opId.
        Object self = this.receiver;

        switch (i) {
            // Reacts to a change between the previous and current np0 states. It does nothing
            // unless viewModel.r is set and b() differs between the two, so a repeated equal state
            // is ignored.
            case 0: {
                np0 previous = (np0) p1;
                np0 current = (np0) p2;
                sp0 viewModel = (sp0) self;

                if (viewModel.r) {
                    boolean focused = current.b();
                    if (focused != previous.b()) {
                        ComposeContent callback = viewModel.v;
                        // The callback, when present, gets the new value before any jobs or
                        // interactions change.
                        if (callback != null) callback.j(focused);

                        if (focused) {
                            // On a gain, work is launched through bv2.M, then
                            // AddBulletPointPopup_androidKt.J runs an x2 that may fill jobRef.e.
                            // Whatever job is left there has a() called on it and is stored in x;
                            // a null leaves x null.
                            bv2.M(viewModel.w0(), null, new sg(viewModel, null, 4), 3);

                            rv1 jobRef = new rv1();
                            AddBulletPointPopup_androidKt.J(viewModel, new x2(jobRef, 17, viewModel));

                            t41 activeJob = (t41) jobRef.e;
                            if (activeJob != null) activeJob.a();
                            viewModel.x = activeJob;

                            di1 node = viewModel.y;
                            // M0 runs on this path only when y exists and its V0().r is set.
                            if (node != null && node.V0().r) {
                                viewModel.M0();
                            }
                        } else {
                            // On a loss, the stored job gets b() and x is cleared before M0, so a
                            // later gain starts with an empty x.
                            t41 job = viewModel.x;
                            if (job != null) job.b();
                            viewModel.x = null;

                            viewModel.M0();
                        }

                        SuspendHelper.S(viewModel);

                        RoleLabel roleLabel = viewModel.u;
                        if (roleLabel != null) {
                            zo0 focusInteraction = viewModel.w;
                            // On a gain, any interaction still held in w is first followed by an
                            // ap0 that wraps it, then a fresh zo0 is emitted and kept. As a
                            // result, w holds at most one outstanding interaction. On a loss, the
                            // held one gets its ap0 and w is cleared. Nothing is emitted while u
                            // is null.
                            if (focused) {
                                if (focusInteraction != null) {
                                    viewModel.L0(roleLabel, new ap0(focusInteraction));
                                    viewModel.w = null;
                                }
                                zo0 newInteraction = new zo0();
                                viewModel.L0(roleLabel, newInteraction);
                                viewModel.w = newInteraction;
                            } else if (focusInteraction != null) {
                                viewModel.L0(roleLabel, new ap0(focusInteraction));
                                viewModel.w = null;
                            }
                        }
                    }
                }
                return unit;
            }
            // Returns stored phone numbers that begin with the normalized keyword, newest first,
            // capped at limit.
            case 1: {
                String keyword = (String) p1;
                int limit = ((Number) p2).intValue();
                ClientNumberStore store = (ClientNumberStore) self;
                String number = CancelChecks.normalize(keyword);
                // Only prefixes of 5 to 10 characters with a positive limit reach the database. A
                // null normalization, a shorter or longer prefix, or a limit of 0 returns ok0.e
                // without a query. Example: a keyword that normalizes to "0244" (4 characters)
                // returns ok0.e.
                if (number != null && number.length() >= 5 && number.length() < 11 && limit > 0) {
                    // ':' sorts right after '9', so this bounds every number starting with the prefix
                    Cursor cursor = store.helper.getReadableDatabase().rawQuery("SELECT phone FROM clients WHERE phone >= ? AND phone < ? ORDER BY created_at DESC, rowid DESC LIMIT ?", new String[]{number, number.concat(":"), String.valueOf(limit)});
                    // Example: prefix "02441" searches from "02441" up to "02441:". That range
                    // takes "0244123456" but not "0244212345", whose fifth character '2' sorts
                    // above '1'. Ties on created_at fall back to rowid, and the limit is bound as
                    // a string parameter.
                    Object list;
                    try {
                        // Rows are gathered into the builder from CollectionBuilders.n, and
                        // CollectionBuilders.h turns it into the returned list only after every
                        // row is read.
                        b81 numbers = CollectionBuilders.n();
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(0);
                            numbers.add(string);
                        }
                        list = CollectionBuilders.h(numbers);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            b7.s(cursor, th);
                        }
                    }
                    cursor.close();
                    return list;
                } else {
                    return ok0.e;
                }
            }
            case 2: {
                String password = (String) p1;
                String confirmation = (String) p2;
                UserAdminViewModel model = (UserAdminViewModel) self;
                // A mismatch only posts the error message and starts nothing. With matching
                // values, wi starts only while the session state holds a result; otherwise the
                // call has no effect.
                if (!password.equals(confirmation)) {
                    model.errorMessage.j(null, "Passwords do not match.");
                } else {
                    SuccessResult successResult = ((SessionData) model.sessionRepository.state.getValue()).result;
                    if (successResult != null) {
                        model.start(new wi(model, successResult, password, null, 0));
                    }
                }
                return unit;
            }
            case 3: {
                NoticeKey checkId = (NoticeKey) p1;
                String message = (String) p2;
                ActionSet actionSet = (ActionSet) self;
                CounterState counterState = actionSet.busy;
                // The busy flag guards the launch. A call made while it is true is ignored;
                // otherwise it is set true before CaptureFieldAction starts, so two quick calls
                // launch only once.
                if (!((Boolean) counterState.getValue()).booleanValue()) {
                    counterState.j(null, Boolean.TRUE);
                    bv2.M(CollectionBuilders.r(actionSet), null, new CaptureFieldAction(actionSet, checkId, message, null, 9), 3);
                }
                return unit;
            }
            case 4: {
                String id = (String) p1;
                String newValue = (String) p2;
                ActionSet actionSet = (ActionSet) self;
                CounterState counterState = actionSet.entryState;
                ReconciliationEntryState reconciliationEntryState = (ReconciliationEntryState) counterState.getValue();
                Map map = ((ReconciliationEntryState) counterState.getValue()).values;
                // The values map is copied into a new LinkedHashMap and only the copy changes, so
                // the map held by the old state is never mutated. A put on an existing id keeps
                // that id's place in iteration order. The new state from
                // ReconciliationEntryState.copy is written back through j.
                LinkedHashMap values = new LinkedHashMap(map);
                values.put(id, newValue);
                counterState.j(null, ReconciliationEntryState.copy(reconciliationEntryState, values, null, null, 6));
                return unit;
            }
            case 5: {
                String id = (String) p1;
                String newName = (String) p2;
                ActionSet actionSet = (ActionSet) self;
                // Launches the same CaptureFieldAction as case 3, but with 8 as its last argument
                // instead of 9 and with no busy guard.
                bv2.M(CollectionBuilders.r(actionSet), null, new CaptureFieldAction(actionSet, id, newName, null, 8), 3);
                return unit;
            }
            case 6: {
                String id = (String) p1;
                int toIndex = ((Number) p2).intValue();
                ActionSet actionSet = (ActionSet) self;
                // The target position is passed to pv as given; it is not range-checked here.
                bv2.M(CollectionBuilders.r(actionSet), null, new pv(toIndex, actionSet, null, id), 3);
                return unit;
            }
            case 7: {
                long transactionId = ((Number) p1).longValue();
                long profit = ((Number) p2).longValue();
                Repository repository = (Repository) self;
                // Cases 7 to 12 each give Repository.launchAction a job together with the message
                // that goes with it.
                repository.launchAction(new jl2(repository, transactionId, profit, null), "Profit earned saved.");
                return unit;
            }
            case 8: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                // Cases 8 to 12 share gl2 and differ only in its last argument: 8 uses 1, 9 uses
                // 2, 10 uses 0, 11 uses 4 and 12 uses 3. The selector and the message must change
                // together.
                repository.launchAction(new gl2(repository, transactionId, reason, null, 1), "Attempt needs review. Actual balance checks remain unchanged.");
                return unit;
            }
            case 9: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 2), "Transaction marked as needing verification.");
                return unit;
            }
            case 10: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 0), "Transaction attempt cancelled.");
                return unit;
            }
            case 11: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 4), "Completed transaction voided. The original record remains in history.");
                return unit;
            }
            case 12: {
                long transactionId = ((Number) p1).longValue();
                String reason = (String) p2;
                Repository repository = (Repository) self;
                repository.launchAction(new gl2(repository, transactionId, reason, null, 3), "Transaction reopened as Pending.");
                return unit;
            }
            case 13: {
                UssdAttemptDraft draft = (UssdAttemptDraft) p1;
                s50 continuation = (s50) p2;
                Repository repository = (Repository) self;
                // The result of prepare is returned unchanged, so a suspension marker from it
                // reaches the caller. The timestamp is taken at the moment of the call.
                return repository.attempts.prepare(draft, System.currentTimeMillis(), continuation);
            }
            case 14: {
                long movementId = ((Number) p1).longValue();
                String reason = (String) p2;
                ActionSet actionSet = (ActionSet) self;
                // The account id sent with the reversal comes from the current detail state. It is
                // null when that state or its account is null.
                LedgerDetail state = (LedgerDetail) actionSet.detailState.getValue();
                AccountInfo account = state != null ? state.account : null;
                bv2.M(CollectionBuilders.r(actionSet), null, new sv(actionSet, movementId, reason, account != null ? account.id : null, null), 3);
                return unit;
            }
            case 15: {
                String id = (String) p1;
                String reason = (String) p2;
                MonitoringViewModel monitoring = (MonitoringViewModel) self;
                // Uses zi with 1 as its last argument, and the notice text is handed to
                // launchWithNotice together with the job.
                monitoring.launchWithNotice(new zi(monitoring, id, reason, null, 1), "Monitoring access granted locally.");
                return unit;
            }
            case 16: {
                String username = (String) p1;
                boolean enabled = ((Boolean) p2).booleanValue();
                UserAdminViewModel model = (UserAdminViewModel) self;
                SuccessResult successResult = ((SessionData) model.sessionRepository.state.getValue()).result;
                // As in case 2, nothing starts when the session holds no result.
                if (successResult != null) {
                    model.start(new bj(model, successResult, username, enabled, null));
                }
                return unit;
            }
            case 17: {
                String username = (String) p1;
                Set roles = (Set) p2;
                UserAdminViewModel model = (UserAdminViewModel) self;
                SuccessResult successResult = ((SessionData) model.sessionRepository.state.getValue()).result;
                // Uses the same session guard as case 16; the roles set is passed to xi as
                // received.
                if (successResult != null) {
                    model.start(new xi(model, successResult, username, roles, null));
                }
                return unit;
            }
            // Case 18 and every unlisted opId take the same path and return whatever qy1.v returns
            // for the Dispatcher receiver.
            case 18:
                return qy1.v((Dispatcher) self, (ComposeContent) p1, (s50) p2);
            default:
                return qy1.v((Dispatcher) self, (ComposeContent) p1, (s50) p2);
        }
    }
}
