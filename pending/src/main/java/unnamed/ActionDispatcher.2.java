package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/*
 * The rest of ActionDispatcher (see ActionDispatcher.java): the library-copy kinds of the merged
 * Function1, left out of the build because each acts on library internals that the real libraries
 * keep private or internal, and no app code builds these kinds:
 * - kind 0: compose foundation's AbstractClickableNode.onFocusChange (private; its press
 *   interactions map and press interaction are private fields);
 * - kind 1: Room's invalidation tracker notifyInvalidatedObservers (the pending
 *   TableInvalidationTracker copy; Room 2.7 keeps it internal);
 * - kind 2: kotlinx.coroutines' JobNode cancel (internal);
 * - kind 23: a foundation drag/route node launching a route coroutine (not identified);
 * - kind 24: a listener registry add (not identified);
 * - default: foundation's hardware-key text input (TextFieldKeyInput, internal).
 */
public final class ActionDispatcher {
   // The invoke branches of these kinds, as in the first commit (kind, target = this.receiver, value).
   public final Object invoke(int kind, Object target, Object value) {
      boolean handled = false;
      Unit unit = Unit.INSTANCE;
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
