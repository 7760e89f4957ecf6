/*
 * Bundles many small one-argument actions into one UnaryFunction type: the id fixed at
 * construction picks the branch that invoke runs on its argument. Callers share the DISPATCH_
 * constants, which are built with arity 1 and ids 0 to 21; the other two constructors give ids 24
 * and 25. Branches that change state do so only after a check (a non-null handler, or an active,
 * enabled, running or attached target) and then return UnitValue.INSTANCE; the others return a
 * looked-up or computed value. Every branch casts the argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import com.ixratec.momo.R;

import java.util.List;

public final class ActionDispatcher3 extends LambdaBase implements UnaryFunction {
    public static final ActionDispatcher3 DISPATCH_0 = new ActionDispatcher3(1, 0);
    public static final ActionDispatcher3 DISPATCH_1 = new ActionDispatcher3(1, 1);
    public static final ActionDispatcher3 DISPATCH_2 = new ActionDispatcher3(1, 2);
    public static final ActionDispatcher3 DISPATCH_3 = new ActionDispatcher3(1, 3);
    public static final ActionDispatcher3 DISPATCH_4 = new ActionDispatcher3(1, 4);
    public static final ActionDispatcher3 DISPATCH_5 = new ActionDispatcher3(1, 5);
    public static final ActionDispatcher3 DISPATCH_6 = new ActionDispatcher3(1, 6);
    public static final ActionDispatcher3 DISPATCH_7 = new ActionDispatcher3(1, 7);
    public static final ActionDispatcher3 DISPATCH_8 = new ActionDispatcher3(1, 8);
    public static final ActionDispatcher3 DISPATCH_9 = new ActionDispatcher3(1, 9);
    public static final ActionDispatcher3 DISPATCH_10 = new ActionDispatcher3(1, 10);
    public static final ActionDispatcher3 DISPATCH_11 = new ActionDispatcher3(1, 11);
    public static final ActionDispatcher3 DISPATCH_12 = new ActionDispatcher3(1, 12);
    public static final ActionDispatcher3 DISPATCH_13 = new ActionDispatcher3(1, 13);
    public static final ActionDispatcher3 DISPATCH_14 = new ActionDispatcher3(1, 14);
    public static final ActionDispatcher3 DISPATCH_15 = new ActionDispatcher3(1, 15);
    public static final ActionDispatcher3 DISPATCH_16 = new ActionDispatcher3(1, 16);
    public static final ActionDispatcher3 DISPATCH_17 = new ActionDispatcher3(1, 17);
    public static final ActionDispatcher3 DISPATCH_18 = new ActionDispatcher3(1, 18);
    public static final ActionDispatcher3 DISPATCH_19 = new ActionDispatcher3(1, 19);
    public static final ActionDispatcher3 DISPATCH_20 = new ActionDispatcher3(1, 20);
    public static final ActionDispatcher3 DISPATCH_21 = new ActionDispatcher3(1, 21);
    /**
     * Selects the branch of invoke; it is set once at construction and has no setter.
     */
    public final int id;

    /**
     * Always picks branch 24 and passes arity 1 to the base, whatever arity is given.
     */
    public ActionDispatcher3(int arity) {
        super(1);
        this.id = 24;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 24 have their own case; any other id, such as the 25 set by the PredicateSource
        // constructor, falls to default.
        switch (id) {
            case 0:
                ActionTarget actionTarget = (ActionTarget) obj;
                PendingHandler pendingHandler = actionTarget.pendingHandler;
                // A target with no pending handler is left as it is; otherwise the handler is
                // cancelled through its PendingHandlerImpl type, so any other PendingHandler type
                // throws ClassCastException here.
                if (pendingHandler != null) {
                    ((PendingHandlerImpl) pendingHandler).cancel();
                }
                return UnitValue.INSTANCE;
            case 1:
                ActionTarget actionTarget2 = (ActionTarget) obj;
                ActionScope actionScope = actionTarget2.scope;
                // Deactivation runs only while the target is active, so a second call does
                // nothing; a Throwable from either call is handed to the target's scope through
                // fail.
                try {
                    if (actionTarget2.isActive()) {
                        actionTarget2.deactivate(true);
                    }
                    return UnitValue.INSTANCE;
                } catch (Throwable th2) {
                    actionScope.fail(th2);
                    throw null;
                }
            case 2:
                RecordingStateSource recordingStateSource = (RecordingStateSource) obj;
                // The holder is flushed only while the source is enabled.
                if (recordingStateSource.isEnabled()) {
                    recordingStateSource.holder.flush();
                }
                return UnitValue.INSTANCE;
            case 3:
                ActionScope actionScope3 = (ActionScope) obj;
                // Cases 3 and 4 run the same steps; both clear the running flag only when it is
                // set.
                if (actionScope3.isRunning()) {
                    actionScope3.setRunning(false);
                }
                return UnitValue.INSTANCE;
            case 4:
                ActionScope actionScope4 = (ActionScope) obj;
                if (actionScope4.isRunning()) {
                    actionScope4.setRunning(false);
                }
                return UnitValue.INSTANCE;
            case 5:
                ActionScope actionScope5 = (ActionScope) obj;
                // Cases 5 and 6 clear the paused flag, and only on a running scope.
                if (actionScope5.isRunning()) {
                    actionScope5.setPaused(false);
                }
                return UnitValue.INSTANCE;
            case 6:
                ActionScope actionScope6 = (ActionScope) obj;
                if (actionScope6.isRunning()) {
                    actionScope6.setPaused(false);
                }
                return UnitValue.INSTANCE;
            case 7:
                ActionScope actionScope7 = (ActionScope) obj;
                // Cases 7 to 9 act only on a running scope; 7 and 8 go through static helpers with
                // the same false and 7 arguments.
                if (actionScope7.isRunning()) {
                    ActionScope.updateWithDefaults(actionScope7, false, 7);
                }
                return UnitValue.INSTANCE;
            case 8:
                ActionScope actionScope8 = (ActionScope) obj;
                if (actionScope8.isRunning()) {
                    ActionScope.resetWithDefaults(actionScope8, false, 7);
                }
                return UnitValue.INSTANCE;
            case 9:
                ActionScope actionScope9 = (ActionScope) obj;
                if (actionScope9.isRunning()) {
                    actionScope9.stop();
                }
                return UnitValue.INSTANCE;
            case 10:
                ContentHost contentHost = (ContentHost) obj;
                return UnitValue.INSTANCE;
            case 11:
                RefreshableView refreshableView = (RefreshableView) obj;
                // Refreshes only while the view is attached to a window.
                if (refreshableView.isAttachedToWindow()) {
                    refreshableView.refresh();
                }
                return UnitValue.INSTANCE;
            case 12:
                PopupLayout popupLayout = (PopupLayout) obj;
                return UnitValue.INSTANCE;
            case 13:
                // Case 13 returns the stored value; case 14 asks the provider on each call, so it
                // can yield a new object every time.
                return ((LazyEntry) obj).value;
            case 14:
                return ((LazyEntry) obj).provider.get();
            case 15:
                Resources resources = (Resources) obj;
                // getClass() acts as a null check here and in cases 20, 21 and default: a null
                // argument throws NullPointerException.
                resources.getClass();
                // Android's Configuration keeps night mode in the bits masked by 48
                // (UI_MODE_NIGHT_MASK); the result is TRUE only when they equal 32
                // (UI_MODE_NIGHT_YES), so both "undefined" and "no" give FALSE.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            case 16:
                List list = (List) obj;
                return UnitValue.INSTANCE;
            case 17:
                int indexValue = ((IndexValue) obj).value;
                return UnitValue.INSTANCE;
            case 18:
                List list2 = (List) obj;
                return UnitValue.INSTANCE;
            case 19:
                int indexValue2 = ((IndexValue) obj).value;
                return UnitValue.INSTANCE;
            case 20:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // Returns the parent only when it is itself a View; a detached view with a null
                // parent, or a parent that is some other ViewParent, gives null.
                return parent instanceof View ? (View) parent : null;
            case 21:
                View view2 = (View) obj;
                view2.getClass();
                // A missing tag, or a tag of another type, gives null rather than an exception.
                Object tag = view2.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                return tag instanceof BackPressOwner ? (BackPressOwner) tag : null;
            case 22:
                // keeps the low 32 bits and clears the high 32 bits
                long j = ((PackedSize) obj).packed;
                // Example: packed 0x0000000500000003 becomes 0x0000000000000003; case 23 computes
                // the same value.
                long j2 = ((long) 0 << 32) | (((int) (j & 4294967295L)) & 4294967295L);
                return new PackedSize(j2);
            case 23:
                long j3 = ((PackedSize) obj).packed;
                long j4 = ((long) 0 << 32) | (((int) (j3 & 4294967295L)) & 4294967295L);
                return new PackedSize(j4);
            case 24:
                return ((SuspendingNode) obj).getState();
            default:
                ((Candidate) obj).getClass();
                return Boolean.TRUE;
        }
    }

    /**
     * Used by the DISPATCH_ constants; an id outside 0 to 24 runs the default branch.
     */
    public ActionDispatcher3(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Always runs the default branch (id 25) with arity 1.
     */
    public ActionDispatcher3(PredicateSource source) {
        super(1);
        this.id = 25;
    }
}
