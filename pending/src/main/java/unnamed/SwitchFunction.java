/*
 * A single ClickHandler class whose kind field picks one of many small one-argument callbacks.
 * invoke switches on kind and casts the argument to the type that branch expects. It then either
 * performs a side effect and returns Unit, or returns a derived value. The shared constants cover
 * kinds 0 to 22, the one-argument constructor gives kind 25 and the ObjectRef constructor gives
 * kind 26. A wrong argument type fails with a ClassCastException at the branch's cast.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import com.ixratec.momo.R;

import java.util.List;

public final class SwitchFunction extends IndexedSerializable implements ClickHandler {
    /**
     * Each constant fixes one kind, numbered in declaration order from 0; what it does is set by
     * the matching case in invoke, not by the constant's name.
     */
    public static final SwitchFunction StopAction = new SwitchFunction(1, 0);
    public static final SwitchFunction DetachAction = new SwitchFunction(1, 1);
    public static final SwitchFunction ResetAction = new SwitchFunction(1, 2);
    public static final SwitchFunction CloseAction = new SwitchFunction(1, 3);
    public static final SwitchFunction CancelAction = new SwitchFunction(1, 4);
    public static final SwitchFunction ClearAction = new SwitchFunction(1, 5);
    public static final SwitchFunction RetainAction = new SwitchFunction(1, 6);
    public static final SwitchFunction ReleaseAction = new SwitchFunction(1, 7);
    public static final SwitchFunction PauseAction = new SwitchFunction(1, 8);
    public static final SwitchFunction ResumeAction = new SwitchFunction(1, 9);
    public static final SwitchFunction FlushAction = new SwitchFunction(1, 10);
    public static final SwitchFunction NotifyAction = new SwitchFunction(1, 11);
    public static final SwitchFunction LayoutAction = new SwitchFunction(1, 12);
    public static final SwitchFunction MeasureAction = new SwitchFunction(1, 13);
    public static final SwitchFunction DrawAction = new SwitchFunction(1, 14);
    public static final SwitchFunction UpdateAction = new SwitchFunction(1, 15);
    public static final SwitchFunction SaveAction = new SwitchFunction(1, 16);
    public static final SwitchFunction RestoreAction = new SwitchFunction(1, 17);
    public static final SwitchFunction SyncAction = new SwitchFunction(1, 18);
    public static final SwitchFunction ValidateAction = new SwitchFunction(1, 19);
    public static final SwitchFunction ResolveAction = new SwitchFunction(1, 20);
    public static final SwitchFunction ApplyAction = new SwitchFunction(1, 21);
    public static final SwitchFunction ViewDispatchAction = new SwitchFunction(1, 22);
    public final int kind;

    /**
     * Always sets kind 25, which returns a Placeable's value, and passes 1 to the superclass
     * whatever arity is given.
     */
    public SwitchFunction(int arity) {
        super(1);
        this.kind = 25;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = null;
        boolean nightMode = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LayoutNodeOwner owner = (LayoutNodeOwner) obj;
                // Nothing happens unless the owner is attached and its scope is not detached. With
                // no node handler, every stored entry is removed from the scope; otherwise the
                // scope is updated and takes the handler.
                if (owner.isAttached()) {
                    MeasureScope measureScope = owner.scope;
                    if (!measureScope.detached) {
                        ClickHandler onAttach = owner.node.getHandler();
                        EntryMap entryMap = measureScope.entries;
                        if (onAttach == null) {
                            if (entryMap != null) {
                                Object[] values = entryMap.values;
                                long[] control = entryMap.control;
                                // Groups are scanned from 0 up to lastGroup, which is two less
                                // than the control array length; an array shorter than 2 gives a
                                // negative value and skips the scan.
                                int lastGroup = control.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = control[group];
                                        // skip groups that hold no full slot
                                        if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // The last group checks 7 slots and every other group
                                            // 8. With group 1 and lastGroup 2 the difference is
                                            // -1, its complement 0 and the shift 0, giving 8; at
                                            // group == lastGroup the complement of 0 is -1, the
                                            // unsigned shift yields 1, giving 7.
                                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // The low byte of the word belongs to the current
                                                // slot, and the entry is removed only when that byte
                                                // is below 128; shifting right by 8 brings the next
                                                // slot's byte down.
                                                if ((255 & word) < 128) {
                                                    // The slot index is group times 8 plus the slot, so
                                                    // group 2, slot 3 reads values[19].
                                                    int index = (group << 3) + slot;
                                                    MapEntry mapEntry = (MapEntry) values[index];
                                                    measureScope.removeEntry(mapEntry);
                                                }
                                                word >>= 8;
                                            }
                                            // Only the last group runs fewer than 8 slots, so this
                                            // ends the scan after it.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // Cleared only after every entry has been passed to removeEntry;
                                // clearing first would leave nothing to walk.
                                entryMap.clear();
                            }
                        } else {
                            // With a handler present the entry map is left as it is; the scope is
                            // updated for this owner and then holds the handler.
                            measureScope.updateOwner(owner, 9223372034707292159L, 0L);
                            measureScope.handler = onAttach;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // The handle is optional: null leaves nothing to cancel, and a non-null handle
                // must also be a Cancellable or the cast fails.
                Handle handle = ((BaseChronology) obj).handle;
                if (handle != null) {
                    ((Cancellable) handle).cancel();
                }
                return unit;
            }
            case 2: {
                BaseChronology chronology = (BaseChronology) obj;
                Gate gate = chronology.gate;
                try {
                    // Re-activates only an active chronology; any throwable is handed to the
                    // chronology's gate through reportError.
                    if (chronology.isActive()) {
                        chronology.activate(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    gate.reportError(error);
                    throw null;
                }
            }
            case 3: {
                Pending pending = (Pending) obj;
                if (pending.isActive()) {
                    pending.target.flush();
                }
                return unit;
            }
            case 4: {
                Gate gate = (Gate) obj;
                // Cases 4 to 10 act on a Gate and only while it is open: 4 and 5 close it, 6 and 7
                // unlock it, 8 and 9 apply flags with false and 7 through two different helpers,
                // and 10 resets it.
                if (gate.isOpen()) {
                    gate.setOpen(false);
                }
                return unit;
            }
            case 5: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    gate.setOpen(false);
                }
                return unit;
            }
            case 6: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    gate.setLocked(false);
                }
                return unit;
            }
            case 7: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    gate.setLocked(false);
                }
                return unit;
            }
            case 8: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    Gate.applyFlags(gate, false, 7);
                }
                return unit;
            }
            case 9: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    Gate.applyFlagsAlt(gate, false, 7);
                }
                return unit;
            }
            case 10: {
                Gate gate = (Gate) obj;
                if (gate.isOpen()) {
                    gate.reset();
                }
                return unit;
            }
            case 11: {
                Placeholder placeholder = (Placeholder) obj;
                return unit;
            }
            case 12: {
                BackDispatchOwner backDispatchOwner = (BackDispatchOwner) obj;
                // Releases the owner only while it is attached to a window; a detached owner is
                // left untouched.
                if (backDispatchOwner.isAttachedToWindow()) {
                    backDispatchOwner.release();
                }
                return unit;
            }
            case 13: {
                Stub stub = (Stub) obj;
                return unit;
            }
            case 14:
                // Cases 14 and 15 return a value instead of Unit: the Ref's stored value, or what
                // its source currently yields.
                return ((Ref) obj).value;
            case 15:
                return ((Ref) obj).source.get();
            case 16: {
                Resources resources = (Resources) obj;
                resources.getClass();
                // Android's Configuration keeps the night-mode setting in the uiMode bits masked
                // by 48; the result is true only when they equal 32, so an undefined or day
                // setting gives false.
                int uiMode = resources.getConfiguration().uiMode & 48;
                if (uiMode != 32) {
                    nightMode = false;
                }
                return Boolean.valueOf(nightMode);
            }
            case 17: {
                List slots = (List) obj;
                return unit;
            }
            case 18: {
                int id = ((Token) obj).id;
                return unit;
            }
            case 19: {
                List items = (List) obj;
                return unit;
            }
            case 20: {
                int id = ((Token) obj).id;
                return unit;
            }
            case 21: {
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // Returns the parent only when it is itself a View; a null parent or a parent that
                // is not a View gives null.
                if (parent instanceof View) {
                    result = parent;
                }
                return (View) result;
            }
            case 22: {
                View view = (View) obj;
                view.getClass();
                // Reads the view_tree_on_back_pressed_dispatcher_owner tag; any value that is not
                // a TreeOwner, including a missing tag, gives null.
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof TreeOwner) {
                    result = tag;
                }
                return (TreeOwner) result;
            }
            case 23: {
                // keep the low 32 bits and clear the high ones
                long packed = ((Pointer) obj).packed;
                return new Pointer((packed & 4294967295L) | (0L << 32));
            }
            case 24: {
                long packed = ((Pointer) obj).packed;
                // Same result as case 23: a new Pointer keeping only the low 32 bits, so packed
                // 0x500000007 becomes 7.
                return new Pointer((packed & 4294967295L) | (0L << 32));
            }
            case 25:
                // Kind 25, made by the one-argument constructor, reads the Placeable's value.
                return ((Placeable) obj).getValue();
            // Kind 26 and any other unmatched kind land here: the argument must be a non-null
            // NavigationNode, and the result is always true.
            default:
                ((NavigationNode) obj).getClass();
                return Boolean.TRUE;
        }
    }

    /**
     * General constructor used by the constants; kind is stored as given and arity goes to the
     * superclass.
     */
    public SwitchFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The ObjectRef argument is not kept; this always builds kind 26, which invoke sends to its
     * default branch.
     */
    public SwitchFunction(ObjectRef objectRef) {
        super(1);
        this.kind = 26;
    }
}
