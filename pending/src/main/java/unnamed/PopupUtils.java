/*
 * Composes a popup. popupContent reads the host view, density, test tag, layout direction and
 * secure flag from composition locals, and creates a BackDispatchOwner once, kept in a remembered
 * slot. It keeps that owner current through effects rebuilt when their inputs change, then emits a
 * layout node placed by it. popupColorContent wraps a fixed offset in a remembered placement and
 * delegates to popupContent, and isSecureWindow tells whether a view's window carries the secure
 * flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class PopupUtils {
    /**
     * Composition locals for the popup test tag and the secure flag; each starts from its own
     * LocalDefaults value when nothing is provided.
     */
    public static final ProvidableLocal popupTagLocal;
    public static final ProvidableLocal secureFlagLocal;

    static {
        LocalDefaults localDefaults = LocalDefaults.popupTagDefault;
        popupTagLocal = new ProvidableLocal(0, localDefaults);
        LocalDefaults localDefaults2 = LocalDefaults.secureFlagDefault;
        secureFlagLocal = new ProvidableLocal(0, localDefaults2);
    }

    public static final void popupContent(PopupPlacement placement, ContentSlot onDismissRequest, PopupOptions options, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1772091631);
        int dirty;
        // Each argument gets a bit pair in dirty; when the caller left it unknown, the check
        // records 4, 32, 256 or 2048 for a new value and 2, 16, 128 or 1024 for an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(placement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dismissDefaulted = defaults & 2;
        ContentSlot dismiss;
        // When bit 2 of defaults is set the caller omitted onDismissRequest: its pair is marked as
        // known, and the value is replaced with null once the body runs.
        if (dismissDefaulted != 0) {
            dirty |= 0x30;
            dismiss = onDismissRequest;
        } else if ((changed & 0x30) == 0) {
            dismiss = onDismissRequest;
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            dismiss = onDismissRequest;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(options) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(content) ? 2048 : 1024) : dirty;
        // The body is skipped only when bit 0 is clear and all four pairs hold their unchanged
        // value: 0x493 masks 2, 16, 128, 1024 and bit 0, and 1170 is their sum without bit 0.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (dismissDefaulted != 0) {
                dismiss = null;
            }
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.localDensity);
            String testTag = (String) composerImpl.consume(PopupUtils.popupTagLocal);
            LayoutDir layoutDir = (LayoutDir) composerImpl.consume(UiLocals.localLayoutDirection);
            CompositionParent parentComposition = CompositionHelpers.rememberParent(composerImpl);
            ValueState currentContent = AsyncLauncher.rememberUpdated(content, composerImpl);
            Object[] inputs = new Object[0];
            // Remembered values come back in call order, so each rememberedValue call here must
            // stay in place and paired with its updateRememberedValue.
            Object idFactory = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (idFactory == empty) {
                idFactory = LocalDefaults.uuidDefault;
                composerImpl.updateRememberedValue(idFactory);
            }
            // The id comes from rememberSaveable with a factory that is stored the first time
            // through and reused afterwards.
            UUID popupId = (UUID) ComposeDateUtils.rememberSaveable(inputs, (ContentSlot) idFactory, composerImpl, 48);
            boolean secure = (Boolean) composerImpl.consume(PopupUtils.secureFlagLocal);
            Object rememberedLayout = composerImpl.rememberedValue();
            String tag;
            // The popup owner is built only while the slot is empty and is then reused; its
            // content reads the rememberUpdated state, so a new content lambda reaches the popup
            // without recreating it.
            if (rememberedLayout == empty) {
                tag = testTag;
                BackDispatchOwner created = new BackDispatchOwner(dismiss, options, tag, view, density, placement, popupId, secure);
                PopupLambda body = new PopupLambda(created, currentContent, 1);
                created.setContent(parentComposition, new ComposableLambda(-297523940, body, true));
                composerImpl.updateRememberedValue(created);
                rememberedLayout = created;
            } else {
                tag = testTag;
            }
            BackDispatchOwner popupLayout = (BackDispatchOwner) rememberedLayout;
            boolean layoutChanged = composerImpl.changedInstance(popupLayout);
            int dismissBits = flags & 0x70;
            int optionBits = flags & 0x380;
            // Later argument changes reach the existing owner through PopupUpdater. A pair value
            // of 32 or 256 means the dismiss callback or the options changed, and a new tag or
            // layout direction also rebuilds it.
            boolean updateKeys = layoutChanged | dismissBits == 32 | optionBits == 256 | composerImpl.changed(tag) | composerImpl.changed(layoutDir.ordinal());
            Object updater = composerImpl.rememberedValue();
            if (updateKeys || updater == empty) {
                PopupUpdater popupUpdater = new PopupUpdater(popupLayout, dismiss, options, tag, layoutDir);
                composerImpl.updateRememberedValue(popupUpdater);
                updater = popupUpdater;
            }
            // PopupUpdater is registered as a disposable effect keyed on the owner; PopupSync,
            // built from the same inputs, goes to sideEffect.
            Effects.disposableEffect(popupLayout, (ClickHandler) updater, composerImpl);
            boolean syncKeys = dismissBits == 32 | composerImpl.changedInstance(popupLayout) | optionBits == 256 | composerImpl.changed(tag) | composerImpl.changed(layoutDir.ordinal());
            Object sync = composerImpl.rememberedValue();
            if (syncKeys || sync == empty) {
                PopupSync popupSync = new PopupSync(popupLayout, dismiss, options, tag, layoutDir);
                composerImpl.updateRememberedValue(popupSync);
                sync = popupSync;
            }
            Effects.sideEffect((ContentSlot) sync, composerImpl);
            // A placement pair of 4 means the placement changed, which rebuilds the EffectLambda
            // holding both owner and placement; that effect is keyed on the placement itself.
            boolean placementKeys = (flags & 0xe) == 4 | composerImpl.changedInstance(popupLayout);
            Object placementEffect = composerImpl.rememberedValue();
            if (placementKeys || placementEffect == empty) {
                placementEffect = new EffectLambda(popupLayout, 4, placement);
                composerImpl.updateRememberedValue(placementEffect);
            }
            Effects.disposableEffect(placement, (ClickHandler) placementEffect, composerImpl);
            boolean launchKeys = composerImpl.changedInstance(popupLayout);
            Object launchBlock = composerImpl.rememberedValue();
            if (launchKeys || launchBlock == empty) {
                launchBlock = new SuspendBlock(popupLayout, null, 4);
                composerImpl.updateRememberedValue(launchBlock);
            }
            Effects.launchedEffect(composerImpl, (CoroutineFunction) launchBlock, popupLayout);
            boolean positionKeys = composerImpl.changedInstance(popupLayout);
            Object positionCallback = composerImpl.rememberedValue();
            if (positionKeys || positionCallback == empty) {
                positionCallback = new LayoutCallback(popupLayout, 0);
                composerImpl.updateRememberedValue(positionCallback);
            }
            ClickHandler onPositioned = (ClickHandler) positionCallback;
            Modifier modifier = Effects.onPositioned(BaseModifier.INSTANCE, onPositioned);
            boolean policyKeys = composerImpl.changedInstance(popupLayout) | composerImpl.changed(layoutDir.ordinal());
            Object policy = composerImpl.rememberedValue();
            if (policyKeys || policy == empty) {
                policy = new PopupLayoutPolicy(popupLayout, 0, layoutDir);
                composerImpl.updateRememberedValue(policy);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
            // The compound key hash, the current local map and the materialized modifier are
            // gathered before the node group opens and written into the node afterwards.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            NodeFactory factory = NodeOps.createNode;
            composerImpl.startReusableNode();
            // The first composition creates the node; later runs reuse the node already in place,
            // and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeOps.setLayoutPolicy, layoutPolicy);
            NodeUpdater.set(composerImpl, NodeOps.setLocals, localMap);
            NodeUpdater.setHash(composerImpl, keyHash, NodeOps.setKeyHash);
            NodeUpdater.run(composerImpl, NodeOps.reuseHook);
            NodeUpdater.set(composerImpl, NodeOps.setModifier, materialized);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the arguments with changed and defaults so this group can
            // be recomposed on its own; dismiss may already be null here if it was defaulted.
            endRestartGroup.updateBlock = new PopupRestart(placement, dismiss, options, content, changed, defaults);
        }
    }

    public static final void popupColorContent(long offset, ContentSlot contentSlot, PopupOptions options, ComposableLambda composableLambda, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(71005054);
        // Only the offset is compared: 32 marks it changed and 16 unchanged.
        int dirty = (composerImpl.changed(offset) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int offsetChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            // The placement object is rebuilt only for a new offset, so popupContent sees the same
            // instance while the offset stays put.
            if (offsetChanged != 0 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new OffsetPopupPlacement(offset);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // 0 leaves every pair unknown, so popupContent compares all four arguments itself.
            popupContent((OffsetPopupPlacement) rememberedValue, contentSlot, options, composableLambda, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposing this group replays the call with the captured offset, slot, options,
            // content and changed bits.
            endRestartGroup.updateBlock = new PopupColorUpdater(offset, contentSlot, options, composableLambda, changed);
        }
    }

    public static final boolean isSecureWindow(View view) {
        WindowManager.LayoutParams windowParams;
        // Only a root whose layout params are WindowManager.LayoutParams can carry window flags;
        // any other params, or none, give false.
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();
        if (rootParams instanceof WindowManager.LayoutParams) {
            windowParams = (WindowManager.LayoutParams) rootParams;
        } else {
            windowParams = null;
        }
        boolean secure = false;
        // FLAG_SECURE
        if (windowParams != null && (windowParams.flags & 8192) != 0) {
            secure = true;
        }
        return secure;
    }
}
