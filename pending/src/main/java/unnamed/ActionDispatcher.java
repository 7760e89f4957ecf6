package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One Function1 for many bound actions; kind picks the branch in invoke and fixes what the value
 * and receiver are cast to.
 */
public final class ActionDispatcher extends FunctionReference implements Function1 {
   public final int kind;

   public ActionDispatcher(int kind, Object receiver) {
      Class ownerClass;
      String name;
      String signature;
      // Kinds 4 to 7 report a LedgerHost member; every other kind reports confirmAndRecord on
      // RecordSource, whatever its branch in invoke actually does.
      if (kind >= 4 && kind <= 7) {
         ownerClass = LedgerHost.class;
         name = "setCheckType";
         if (kind == 4) {
            signature = "setCheckType(Ljava/lang/String;)V";
         } else if (kind == 5) {
            signature = "loadBalances(Ljava/util/Map;)V";
            name = "loadBalances";
         } else if (kind == 6) {
            signature = "addCheckField(Ljava/lang/String;)V";
            name = "addCheckField";
         } else {
            signature = "archiveCheckField(Ljava/lang/String;)V";
            name = "archiveCheckField";
         }
      } else {
         ownerClass = RecordSource.class;
         name = "confirmAndRecord";
         signature = "confirmAndRecord(Lcom/ixratec/momo/domain/model/TransactionDraft;)V";
      }

      // Arity 1 matches invoke's single argument; the name and signature only describe the
      // reference.
      super(1, 0, ownerClass, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Takes the reference metadata as given, so kind and metadata need not agree.
    */
   public ActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
      this.kind = kind;
      super(arity, flags, ownerClass, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      boolean handled = false;
      Unit unit = Unit.INSTANCE;
      Object target = this.receiver;
      // A value or receiver of the wrong type for the kind throws ClassCastException. Kinds above
      // 24, and negative kinds, reach default.
      switch (kind) {
         case 0: {
            boolean enabled = (Boolean)value;
            CheckOwner owner = (CheckOwner)target;
            ObjectMap pendingChecks = owner.pendingChecks;
            // Enabling clears state. Disabling re-launches pending checks only while a session
            // exists, then always drops them.
            if (enabled) {
               owner.clearState();
            } else {
               if (owner.activeSession != null) {
                  Object[] values = pendingChecks.values;
                  long[] controls = pendingChecks.controls;
                  // Groups 0 through length - 2 are scanned, so the final control word is never
                  // read as a group.
                  int lastGroup = controls.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     // Walks the control bytes group by group and visits every occupied slot.
                     while(true) {
                        long control = controls[group];
                        // Skips a group only when every byte has its high bit set and its low bit
                        // clear, so no slot there is occupied.
                        if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                           // Scans 8 slots in every group but the last, which gets 7. With
                           // lastGroup 2, groups 0 and 1 scan 8 and group 2 scans 7.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < slotCount; ++slot) {
                              // A control byte below 128, high bit clear, marks an occupied slot.
                              if ((255L & control) < 128L) {
                                 // Slot index is group * 8 + slot, so group 2, slot 3 reads
                                 // values[19].
                                 PendingTransfer transfer = (PendingTransfer)values[(group << 3) + slot];
                                 CoroutineLauncher.launch(owner.coroutineScope(), null, new PendingCheckCoroutine(owner, transfer, null, 0), 3);
                              }

                              // Moves the next slot's byte into the low 8 bits; only those bits
                              // are tested.
                              control >>= 8;
                           }

                           // Only the last group is short, so this ends the scan there.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  PendingTransfer pendingCheck = owner.pendingCheck;
                  if (pendingCheck != null) {
                     CoroutineLauncher.launch(owner.coroutineScope(), null, new PendingCheckCoroutine(owner, pendingCheck, null, 1), 3);
                  }
               }

               // Runs even without a session, so pending items are then discarded without being
               // launched.
               pendingChecks.clear();
               owner.pendingCheck = null;
            }

            return unit;
         }
         case 1: {
            ((Set)value).getClass();
            TableInvalidationTracker tracker = (TableInvalidationTracker)target;
            ReentrantLock lock = tracker.lock;
            lock.lock();

            Iterable observers;
            try {
               // Observers are copied while the lock is held and iterated after it is released.
               observers = ListUtils.flatten((Iterable)tracker.observers.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = observers.iterator();
            if (iterator.hasNext()) {
               ((Observer)iterator.next()).getClass();
               throw null;
            }

            return unit;
         }
         case 2: {
            Throwable error = (Throwable)value;
            ((AbstractJobNode)target).cancel(error);
            return unit;
         }
         case 3: {
            TransactionInput input = (TransactionInput)value;
            input.getClass();
            RecordSource source = (RecordSource)target;
            source.getClass();
            source.submit(new ActionCoroutine(source, input, null, 6), "Completed transaction recorded.");
            return unit;
         }
         case 4: {
            String checkType = (String)value;
            checkType.getClass();
            LedgerHost host = (LedgerHost)target;
            host.getClass();
            MutableStatus uiState = host.uiState;
            // Mask 1 keeps the balances and replaces only checkType.
            uiState.set(null, LedgerState.copy$default((LedgerState)uiState.getValue(), null, checkType, 1));
            return unit;
         }
         case 5: {
            Map balances = (Map)value;
            balances.getClass();
            LedgerHost host = (LedgerHost)target;
            host.getClass();
            MutableStatus uiState = host.uiState;
            String checkType = ((LedgerState)uiState.getValue()).checkType;
            // LinkedHashMap keeps the input order. Each value must be a Number and becomes money
            // through its long value.
            Map converted = new LinkedHashMap<>(MapUtils.mapCapacity(balances.size()));
            for (Map.Entry entry : (Set<Map.Entry>)balances.entrySet()) {
               converted.put(entry.getKey(), MoneyFormat.toMoney(((Number)entry.getValue()).longValue()));
            }
            // The current checkType is read before the map is replaced, so it carries over.
            uiState.set(null, new LedgerState(converted, checkType));
            return unit;
         }
         case 6: {
            String field = (String)value;
            field.getClass();
            LedgerHost host = (LedgerHost)target;
            host.getClass();
            // Kinds 6 and 7 differ only in the toggler's first argument, 0 here and 1 below.
            CoroutineLauncher.launch(CollectionUtils.viewModelScope(host), null, new CheckFieldToggler(0, host, null, field), 3);
            return unit;
         }
         case 7: {
            String field = (String)value;
            field.getClass();
            LedgerHost host = (LedgerHost)target;
            host.getClass();
            CoroutineLauncher.launch(CollectionUtils.viewModelScope(host), null, new CheckFieldToggler(1, host, null, field), 3);
            return unit;
         }
         case 8: {
            long amount = ((Number)value).longValue();
            MutableStatus state = ((EditorModel)target).state;
            FormState current = (FormState)state.getValue();
            current.getClass();
            // A set mask bit keeps the current value. 510 is 0b111111110, so only bit 0, the
            // amount, is replaced.
            FormState updated = FormState.copy$default(current, amount, 0, null, null, null, null, null, 0, 510);
            // 383 is 0b101111111 and leaves only bit 7 clear, so every edit also writes 0 into the
            // eighth slot.
            state.set(null, FormState.copy$default(updated, 0L, 0, null, null, null, null, null, 0, 383));
            return unit;
         }
         case 9: {
            String text = (String)value;
            text.getClass();
            EditorModel model = (EditorModel)target;
            model.getClass();
            MutableStatus state = model.state;
            FormState current = (FormState)state.getValue();
            current.getClass();
            // Mask 507 leaves only bit 2 clear, the third slot, where text is passed.
            FormState updated = FormState.copy$default(current, 0L, 0, text, null, null, null, null, 0, 507);
            state.set(null, FormState.copy$default(updated, 0L, 0, null, null, null, null, null, 0, 383));
            return unit;
         }
         case 10: {
            String text = (String)value;
            text.getClass();
            EditorModel model = (EditorModel)target;
            model.getClass();
            MutableStatus state = model.state;
            FormState current = (FormState)state.getValue();
            current.getClass();
            FormState updated = FormState.copy$default(current, 0L, 0, null, null, text, null, null, 0, 495);
            state.set(null, FormState.copy$default(updated, 0L, 0, null, null, null, null, null, 0, 383));
            return unit;
         }
         case 11: {
            String text = (String)value;
            text.getClass();
            EditorModel model = (EditorModel)target;
            model.getClass();
            MutableStatus state = model.state;
            FormState current = (FormState)state.getValue();
            current.getClass();
            FormState updated = FormState.copy$default(current, 0L, 0, null, null, null, text, null, 0, 479);
            state.set(null, FormState.copy$default(updated, 0L, 0, null, null, null, null, null, 0, 383));
            return unit;
         }
         case 12: {
            String text = (String)value;
            text.getClass();
            EditorModel model = (EditorModel)target;
            model.getClass();
            MutableStatus state = model.state;
            FormState current = (FormState)state.getValue();
            current.getClass();
            FormState updated = FormState.copy$default(current, 0L, 0, null, null, null, null, text, 0, 447);
            state.set(null, FormState.copy$default(updated, 0L, 0, null, null, null, null, null, 0, 383));
            return unit;
         }
         case 13: {
            DebtorBalance balance = (DebtorBalance)value;
            balance.getClass();
            LedgerHost host = (LedgerHost)target;
            host.getClass();
            CoroutineLauncher.launch(CollectionUtils.viewModelScope(host), null, new SuspendTaskContinuation(host, balance, null, 9), 3);
            return unit;
         }
         case 14: {
            String shopName = (String)value;
            shopName.getClass();
            AccountManager manager = (AccountManager)target;
            manager.getClass();
            manager.execute(new ActionCoroutine(manager, shopName, null, 4), "Shop name updated.");
            return unit;
         }
         case 15: {
            long id = ((Number)value).longValue();
            AccountManager manager = (AccountManager)target;
            manager.getClass();
            manager.execute(new RetiredAdminCoroutine(manager, id, null), "Monitoring access revoked.");
            return unit;
         }
         case 16: {
            long id = ((Number)value).longValue();
            MutableStatus cache = ((ReportViewModel)target).cache;
            ReportState current = (ReportState)cache.getValue();
            current.getClass();
            // Mask 62 is 0b111110 and replaces only the id. Mask 47 below is 0b101111 and also
            // writes 0 into the int slot on every edit.
            ReportState updated = ReportState.copy$default(current, id, null, null, null, 0, 62);
            cache.set(null, ReportState.copy$default(updated, 0L, null, null, null, 0, 47));
            return unit;
         }
         case 17: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            MutableStatus cache = model.cache;
            ReportState current = (ReportState)cache.getValue();
            current.getClass();
            ReportState updated = ReportState.copy$default(current, 0L, text, null, null, 0, 61);
            cache.set(null, ReportState.copy$default(updated, 0L, null, null, null, 0, 47));
            return unit;
         }
         case 18: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            MutableStatus cache = model.cache;
            ReportState current = (ReportState)cache.getValue();
            current.getClass();
            ReportState updated = ReportState.copy$default(current, 0L, null, text, null, 0, 59);
            cache.set(null, ReportState.copy$default(updated, 0L, null, null, null, 0, 47));
            return unit;
         }
         case 19: {
            String text = (String)value;
            text.getClass();
            ReportViewModel model = (ReportViewModel)target;
            model.getClass();
            MutableStatus cache = model.cache;
            ReportState current = (ReportState)cache.getValue();
            current.getClass();
            ReportState updated = ReportState.copy$default(current, 0L, null, null, text, 0, 55);
            cache.set(null, ReportState.copy$default(updated, 0L, null, null, null, 0, 47));
            return unit;
         }
         case 20: {
            String text = (String)value;
            text.getClass();
            BackupTask task = (BackupTask)target;
            task.getClass();
            UserAccount user = ((AuthUiState)task.authHolder.state.getValue()).currentUser;
            // With no signed-in user the text is ignored and nothing is launched.
            if (user != null) {
               task.launch(new UserActionCoroutine(task, user, text, null, 1));
            }

            return unit;
         }
         case 21: {
            String type = (String)value;
            type.getClass();
            ((TransactionTypes)target).getClass();
            // Returns the converted text, not Unit.
            return TransactionTypes.toDisplayName(type);
         }
         case 22: {
            String category = (String)value;
            category.getClass();
            ((CategoryNames)target).getClass();
            return CategoryNames.normalize(category);
         }
         case 23: {
            long position = ((DistanceMath)value).packedValue;
            RouteController controller = (RouteController)target;
            controller.getClass();
            ViewModelAction action = (ViewModelAction)NodeLookup.find(controller, ActionKeys.INSTANCE);
            // Without an action found for the controller, the position is dropped.
            if (action != null) {
               DistanceCallback callback = new DistanceCallback(controller, position);
               CoroutineLauncher.launch(controller.coroutineScope(), null, new RouteCoroutine(controller, position, action, callback, null), 3);
            }

            return unit;
         }
         case 24: {
            Function1 listener = (Function1)value;
            ((ListenerHolder)target).registry.add(listener);
            return unit;
         }
         default: {
            KeyEvent keyEvent = ((KeyEventHolder)value).nativeKeyEvent;
            KeyHandler handler = (KeyHandler)target;
            InputState inputState = handler.inputState;
            boolean editable = handler.editable;
            TextEvent textEvent;
            // Only key-down events (action 0) that produce a non-control character become text.
            if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               DeadKeyState deadKeyState = handler.deadKeyState;
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               // A set top bit marks a dead key. The low 31 bits are kept as its accent.
               if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                  // A dead key: remember it so it can be combined with the next character.
                  deadKeyState.pendingDeadKey = unicodeChar & Integer.MAX_VALUE;
                  codePoint = null;
               } else {
                  Integer pendingDeadKey = deadKeyState.pendingDeadKey;
                  if (pendingDeadKey != null) {
                     // Cleared first, so a pending accent applies to one following key at most.
                     deadKeyState.pendingDeadKey = null;
                     int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                     Integer combined = deadChar;
                     // getDeadChar returns 0 when the pair does not combine. The plain character
                     // is then used and the accent is lost.
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if (codePoint != null) {
                  textEvent = new TextEvent(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
               } else {
                  textEvent = null;
               }
            } else {
               textEvent = null;
            }

            if (textEvent != null) {
               // When not editable, text is neither sent nor tried as a key binding, and the
               // result stays false.
               if (editable) {
                  handler.sendCommands(CollectionUtils.listOf(textEvent));
                  inputState.pendingText = null;
                  handled = true;
               }
            } else if (CounterScreens.mapKeyAction(keyEvent) == 2) {
               KeyBinding binding = ComposeHelpers2.defaultLayoutCache.lookup(keyEvent);
               // Bindings flagged repeatable run only when editable.
               if (binding != null && (!binding.repeatable || editable)) {
                  MutableFlag result = new MutableFlag();
                  // Starts true; the action may set it false to report the key as unhandled.
                  result.value = true;
                  AccountLambda action = new AccountLambda(binding, handler, result, 17);
                  KeyContext context = handler.context;
                  KeyEventScope scope = new KeyEventScope(context, handler.layoutState, handler.settings.snapshot(), inputState);
                  action.invoke(scope);
                  boolean sameSelection = Equality.same(scope.selection, context.selection);
                  TextValue text = scope.text;
                  // State is pushed only when the selection or the text actually changed.
                  if (!sameSelection || !ButtonComponent.isSame(text, context.text)) {
                     handler.stateUpdates.push(KeyContext.copy$default(context, text, scope.selection, 4));
                  }

                  // Marked dirty whenever a binding runs, even if nothing changed.
                  handler.changeTracker.dirty = true;
                  handled = result.value;
               }
            }

            return handled;
         }
      }
   }
}
