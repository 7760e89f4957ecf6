/*
 * Zero-argument action whose run() picks one of ten branches by caseIndex. The branches save a
 * transaction edit, set a custom date range, build a DatePickerModel, select a tab, toggle an id
 * in a selection or store a record, call one of two save callbacks, delete clients from SQLite,
 * sync phones, emit a SyncEvent, or check a USSD request. The five Object slots mean different
 * things in each branch, and each constructor files its arguments where that branch reads them.
 * Most branches only update MutableValue or IntState objects and return UnitValue.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class UssdActionTask implements ComposableFunctionValue {
    public final int caseIndex;
    public final Object target_;
    public final Object stateA_;
    public final Object stateB_;
    public final Object items_;
    public final Object context_;

    /**
     * Always selects the default branch through caseIndex 9, which is the USSD pre-check.
     */
    public UssdActionTask(MobileNetwork target, SimConfig items, MutableValue stateA, Context context, MutableValue stateB) {
        this.caseIndex = 9;
        this.target_ = target;
        this.items_ = items;
        this.stateA_ = stateA;
        this.context_ = context;
        this.stateB_ = stateB;
    }

    @Override
    public final Object run() {
        switch (this.caseIndex) {
            case 0: {
                WalletSearchAction BillModel = (WalletSearchAction) this.target_;
                FunctionContentProvider searchParams = (FunctionContentProvider) this.items_;
                MutableValue filterField = (MutableValue) this.stateA_;
                MutableValue secondField = (MutableValue) this.stateB_;
                MutableValue formState2 = (MutableValue) this.context_;
                // The save gets the id from searchParams and the two text states, and formState2
                // is cleared only after that call returns.
                BillModel.onTransactionSaved(searchParams.id, (String) filterField.getValue(), (String) secondField.getValue());
                formState2.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                DateRangeHeader localCallback = (DateRangeHeader) this.target_;
                MutableValue DeleteUserAction2 = (MutableValue) this.stateA_;
                MutableValue DeleteUserAction = (MutableValue) this.stateB_;
                MutableValue DeleteUserAction1 = (MutableValue) this.context_;
                MutableValue activeItem = (MutableValue) this.items_;
                // Both getId and maxQuantity must be non-null. If the first is present but the
                // second is null, DeleteUserAction2 has already been updated before
                // throwIllegalArgumentMessage runs.
                Number num = localCallback.getId();
                if (num != null) {
                    DeleteUserAction2.setValue(num.longValue());
                    Number num2 = localCallback.maxQuantity();
                    if (num2 != null) {
                        // one day in milliseconds added to the end date
                        DeleteUserAction.setValue(num2.longValue() + 86400000L);
                        // The mode is marked CUSTOM and activeItem set to false only after both
                        // ends of the range are stored; for example, an end of 1000 becomes
                        // 86401000.
                        DeleteUserAction1.setValue("CUSTOM");
                        activeItem.setValue(false);
                        return UnitValue.INSTANCE;
                    }
                }

                ColorTransferFunctions.throwIllegalArgumentMessage("Required value was null.");
                return null;
            }
            case 2:
                return new DatePickerModel((Long) this.target_, (Long) this.items_, (DatePickerStyle) this.stateA_, 0, (DatePickerLabels) this.stateB_, (Locale) this.context_);
            case 3: {
                RouteItem searchFilter = (RouteItem) this.target_;
                Set navController = (Set) this.items_;
                MutableValue owner = (MutableValue) this.stateA_;
                MutableValue loadMoreConfig = (MutableValue) this.stateB_;
                Context screenKey = (Context) this.context_;
                ComposeHelpers2.selectTabAndSave(searchFilter, owner, loadMoreConfig, screenKey, navController);
                return UnitValue.INSTANCE;
            }
            case 4: {
                TransactionRecord cloudSyncToken = (TransactionRecord) this.target_;
                MutableValue dateString = (MutableValue) this.stateA_;
                MutableValue DeleteUserAction3 = (MutableValue) this.stateB_;
                MutableValue BooleanEntity = (MutableValue) this.context_;
                MutableValue DeleteUserAction4 = (MutableValue) this.items_;
                // When dateString is true, the record's minQuantity is toggled in the set held by
                // BooleanEntity, unless isFilterActive reports true for DeleteUserAction3. When it
                // is false, the record itself goes into DeleteUserAction4.
                if ((Boolean) dateString.getValue()) {
                    if (!TransactionReportKt.isFilterActive(DeleteUserAction3)) {
                        Set selected = (Set) BooleanEntity.getValue();
                        long id = cloudSyncToken.minQuantity;
                        AbstractCollection collection;
                        if (selected.contains(id)) {
                            collection = TransactionReportKt.removeFirstMatch((Set) BooleanEntity.getValue(), id);
                        } else {
                            // copy the selection and add the id
                            Set current = (Set) BooleanEntity.getValue();
                            Long boxedId = id;
                            // Sized by mapCapacity(size + 1), so 3 selected ids size the new set
                            // for 4. LinkedHashSet keeps insertion order, so the added id comes
                            // last, and the set already held in the state is not changed in place.
                            collection = new LinkedHashSet<>(HashSizing.mapCapacity(current.size() + 1));
                            collection.addAll(current);
                            collection.add(boxedId);
                        }
                        BooleanEntity.setValue(collection);
                    }
                } else {
                    DeleteUserAction4.setValue(cloudSyncToken);
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                BinaryFunction expect_localCallback = (BinaryFunction) this.target_;
                BinaryFunction expect_onSync = (BinaryFunction) this.items_;
                MutableValue expect_pinState = (MutableValue) this.stateA_;
                MutableValue expect_cleanedAmount = (MutableValue) this.stateB_;
                MutableValue expect_cleanedNote = (MutableValue) this.context_;
                // A non-null expect_localCallback takes priority and gets the amount text parsed
                // by MoneyFormat.parseMinor. Otherwise expect_onSync gets the note value
                // unchanged, and both get expect_pinState's value first.
                if (expect_localCallback != null) {
                    expect_localCallback.invoke(expect_pinState.getValue(), MoneyFormat.parseMinor((String) expect_cleanedAmount.getValue()));
                } else {
                    expect_onSync.invoke(expect_pinState.getValue(), expect_cleanedNote.getValue());
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                ClientNumberStore clientNumberStore = (ClientNumberStore) this.target_;
                MutableValue internalClient = (MutableValue) this.stateA_;
                MutableValue authToken = (MutableValue) this.stateB_;
                IntState user = (IntState) this.items_;
                IntState firebaseDisabled = (IntState) this.context_;
                SQLiteOpenHelper helper = clientNumberStore.database;
                // When internalClient is true, every stored phone is passed to ChangeLog.logChange
                // and then all client rows are deleted. Otherwise only the row matching
                // authToken's phone is deleted and logged.
                if ((Boolean) internalClient.getValue()) {
                    SQLiteDatabase db = helper.getWritableDatabase();
                    // The reads, logChange calls and delete share one transaction. If any of them
                    // throws, endTransaction runs without setTransactionSuccessful, and the writes
                    // made through db are rolled back.
                    db.beginTransaction();

                    try {
                        Cursor cursor = db.rawQuery("SELECT phone FROM clients", null);

                        try {
                            while (cursor.moveToNext()) {
                                String status = cursor.getString(0);
                                ChangeLog.logChange(db, status, true);
                            }
                        } catch (Throwable failure) {
                            // closes the cursor, keeping the original failure
                            ComposeHelpers2.closeWithSuppressed(cursor, failure);
                            throw failure;
                        }

                        // On success the cursor is closed before the delete; on failure the catch
                        // above has already closed it.
                        cursor.close();
                        db.delete("clients", null, null);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } else {
                    String phone = (String) authToken.getValue();
                    SQLiteDatabase writableDb = helper.getWritableDatabase();
                    writableDb.beginTransaction();

                    try {
                        writableDb.delete("clients", "phone=?", new String[]{phone});
                        ChangeLog.logChange(writableDb, phone, true);
                        writableDb.setTransactionSuccessful();
                    } finally {
                        writableDb.endTransaction();
                    }
                }

                // Runs after either path: the selected phone and the flag are cleared, user goes
                // to 0, and firebaseDisabled moves up by one, for example from 4 to 5, so it
                // differs after every deletion.
                authToken.setValue(null);
                internalClient.setValue(false);
                user.setIntValue(0);
                firebaseDisabled.setIntValue(firebaseDisabled.getIntValue() + 1);
                return UnitValue.INSTANCE;
            }
            case 7:
                ChangeLog.syncPhones((ClientNumberStore) this.target_, (MutableValue) this.stateA_, (MutableValue) this.stateB_, (IntState) this.items_, (MutableValue) this.context_);
                return UnitValue.INSTANCE;
            case 8: {
                UnaryFunction content = (UnaryFunction) this.target_;
                String currentEmail = (String) this.items_;
                ComposableFunctionValue phone1 = (ComposableFunctionValue) this.context_;
                MutableValue CaughtBoolean = (MutableValue) this.stateA_;
                MutableValue oldOnSyncCallback = (MutableValue) this.stateB_;
                // The event gets a new id from IdUtils.newId, the two state strings and
                // currentEmail; phone1.run() is called whether or not content is null.
                if (content != null) {
                    content.invoke(new SyncEvent(IdUtils.newId(), (String) CaughtBoolean.getValue(), (String) oldOnSyncCallback.getValue(), currentEmail));
                }

                phone1.run();
                return UnitValue.INSTANCE;
            }
            default: {
                MobileNetwork net = (MobileNetwork) this.target_;
                SimConfig sim = (SimConfig) this.items_;
                MutableValue amount = (MutableValue) this.stateA_;
                Context ctx = (Context) this.context_;
                MutableValue go_ = (MutableValue) this.stateB_;
                boolean ok_ = true;

                // 1. Is it TELECEL? If yes, check for amount > 0
                if (net == MobileNetwork.TELECEL) {
                    // Only TELECEL checks the amount, and a parsed value of 0 or less stops with
                    // an error; other networks skip this step.
                    long amt = MoneyFormat.parseMinor((String) amount.getValue());
                    if (amt <= 0L) {
                        UssdCounterKt.showError(ctx, "Enter the withdrawal amount on the counter first.");
                        ok_ = false;
                    }
                }
                // 2. Is the SIM not set? If yes, ask setup
                if (ok_) {
                    // Runs only if the amount check passed, so at most one error message is shown
                    // per call.
                    if (sim.status(net) == SimStatus.NOT_SET) {
                        UssdCounterKt.showError(ctx, "Configure the " + net.label + " SIM in More > USSD & SIM Setup first.");
                        ok_ = false;
                    }
                }
                // 3. Otherwise, all good: flag the request as ready
                if (ok_) {
                    // go_ is only ever set to true here; no branch of run sets it back to false.
                    go_.setValue(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The parameter types match the casts in case 7, which passes the four states on to
     * ChangeLog.syncPhones.
     */
    public UssdActionTask(ClientNumberStore target, MutableValue stateA, MutableValue stateB, IntState items, MutableValue context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target_ = target;
        this.stateA_ = stateA;
        this.stateB_ = stateB;
        this.items_ = items;
        this.context_ = context;
    }

    /**
     * The last MutableValue goes into items_, the slot cases 1 and 4 read as their fourth state.
     */
    public UssdActionTask(Object target, MutableValue stateA, MutableValue stateB, MutableValue context, MutableValue items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target_ = target;
        this.stateA_ = stateA;
        this.stateB_ = stateB;
        this.context_ = context;
        this.items_ = items;
    }

    /**
     * Here items_ and context_ accept any object, which fits case 8's String and callback.
     */
    public UssdActionTask(Object target, Object items, Object context, MutableValue stateA, MutableValue stateB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target_ = target;
        this.items_ = items;
        this.context_ = context;
        this.stateA_ = stateA;
        this.stateB_ = stateB;
    }

    /**
     * Fully untyped; the caller must match the casts of whichever case caseIndex selects.
     */
    public UssdActionTask(Object target, Object items, Object stateA, Object stateB, Object context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target_ = target;
        this.items_ = items;
        this.stateA_ = stateA;
        this.stateB_ = stateB;
        this.context_ = context;
    }
}
