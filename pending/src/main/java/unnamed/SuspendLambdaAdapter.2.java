package unnamed;

// PARKED (H20): SuspendLambdaAdapter's cases 0, 2 to 6, 13 to 18 and the default, lines as in the first
// commit. Nothing in the tree constructs a SuspendLambdaAdapter of these cases: the program builds
// their other version, DelegatingFunction (variants 0 to 5 and 12 to 17, one lower), and the types
// named here (np0, sp0, UserAdminViewModel, SessionData, CounterState, CaptureFieldAction, pv,
// UssdAttemptDraft, s50, LedgerDetail, AccountInfo, sv, zi, bj, xi, qy1, Dispatcher) exist nowhere in
// these forms. SuspendLambdaAdapter.java keeps the frame (metadata, constructors) and cases 1 and 7
// to 12, which are not repeated here. Not compiled.
final class SuspendLambdaAdapter { // (frame only; the real header stands in SuspendLambdaAdapter.java)
    public final Object invokeSuspend(Object p1, Object p2) {
        int i = opId;
        co2 unit = co2.a;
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
