/*
 * Collects static helpers for a Compose screen set: colour math (sRGB linearisation, L* to gray
 * ARGB, a 4x4 matrix product), Modifier chaining, a Bundle builder, tab permission rules, and the
 * composables for the review prompt, update prompt, notification list, filtered summary list and
 * home screen. Every composable follows one protocol: open a restart group, pack per-parameter
 * change bits into a dirty int, skip the body when every group reads unchanged, read remembered
 * slots in a fixed order, and on exit register an update block that re-invokes it with the same
 * arguments. State lives in remembered MutableValues that flow into keyed launched effects and
 * into lambdas handed to dialogs and scaffolds, which write the values back. HomeScreen's
 * navigation runs through isTabAllowed, defaultTabFor, selectTab, selectTabNow and
 * syncFilterValue, all of which act on a shared pair of current and previous route values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Size;
import android.util.SizeF;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixratec.momo.MoMoApplication;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.internal.Symbol;

import sun.misc.Unsafe;

/**
 * Holds only static members and static state; being abstract it is never instantiated directly.
 */
public abstract class MoMoComposeHelpers {
    /**
     * Shared instances with values -1 and +1; every caller receives the same object, so a change
     * to one of them is seen everywhere it is used.
     */
    public static final BiasAlignment.Horizontal negativeBias = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal positiveBias = new BiasAlignment.Horizontal(1.0F);
    public static final BiasAlignment.Vertical negativeOffsetBias = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical positiveOffsetBias = new BiasAlignment.Vertical(1.0F);
    /**
     * Three rows of three floats each; the matrix named for the opposite direction follows
     * directly below and uses the same layout.
     */
    public static final float[][] xyzToCat16Matrix = {{0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] cat16ToXyzMatrix = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    // Reference white point used when converting lightness back to XYZ.
    public static final float[] xyzToLmsMatrix = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row holds the standard luminance weights 0.2126, 0.7152 and 0.0722, which sum to
     * 1.0, so a linear white of 100 on every channel produces Y = 100, the same scale
     * channelToLinearLuminance returns.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * Design tokens: colour roles, shape roles, text styles and float sizes. Several later fields
     * are assigned from earlier ones, so for example primaryRoleFourth ends up as the very same
     * object as primaryRole.
     */
    public static final ColorSchemeKeyTokens surfaceContainerHighRole;
    public static final float tokenSize360;
    public static final float tokenSize40First;
    public static final ShapeKeyTokens cornerFullShape;
    public static final float tokenSize40Second;
    public static final TypographyKeyTokens bodyLargeStyle;
    public static final ColorSchemeKeyTokens primaryRole;
    public static final ColorSchemeKeyTokens onPrimaryRole;
    public static final float tokenSize40Third;
    public static final ColorSchemeKeyTokens primaryRoleSecond;
    public static final float tokenSize1;
    public static final ColorSchemeKeyTokens primaryRoleThird;
    public static final ColorSchemeKeyTokens onSurfaceRole;
    public static final float tokenSize120;
    public static final ColorSchemeKeyTokens onSurfaceVariantRole;
    public static final TypographyKeyTokens headlineLargeStyle;
    public static final ColorSchemeKeyTokens onSurfaceVariantRoleSecond;
    public static final TypographyKeyTokens labelLargeStyle;
    public static final ColorSchemeKeyTokens secondaryContainerRole;
    public static final ColorSchemeKeyTokens onSecondaryContainerRole;
    public static final float tokenSize128;
    public static final TypographyKeyTokens titleLargeStyle;
    public static final ColorSchemeKeyTokens onSurfaceVariantRoleThird;
    public static final TypographyKeyTokens titleSmallStyle;
    public static final ColorSchemeKeyTokens onSurfaceRoleSecond;
    public static final TypographyKeyTokens bodyLargeStyleSecond;
    public static final float tokenSize36;
    public static final float tokenSize72;
    public static final TypographyKeyTokens bodyLargeStyleThird;
    public static final ColorSchemeKeyTokens primaryRoleFourth;
    public static final ColorSchemeKeyTokens onPrimaryRoleSecond;
    public static final ShapeKeyTokens cornerFullShapeSecond;
    public static final ColorSchemeKeyTokens onSurfaceVariantRoleFourth;
    /**
     * Shared sentinels and empty values created once in the static block; comparisons against them
     * are by reference.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final DefaultHolder defaultHolder;
    public static final Symbol noValueSentinel;
    public static final StackTraceElement[] emptyStackTraceSecond;

    static {
        // Assigns every static final field in one block, in the order the fields need; aliases
        // such as primaryRoleSecond read fields assigned just above, and Java rejects reading a
        // blank final before it is assigned, so reordering these lines would not compile.
        // Roles and styles come from their enums; the float sizes are plain constants with no unit
        // attached in this code.
        surfaceContainerHighRole = ColorSchemeKeyTokens.SurfaceContainerHigh;
        tokenSize360 = 360.0F;
        tokenSize40First = 40.0F;
        cornerFullShape = ShapeKeyTokens.CornerFull;
        tokenSize40Second = 40.0F;
        bodyLargeStyle = TypographyKeyTokens.BodyLarge;
        primaryRole = ColorSchemeKeyTokens.Primary;
        onPrimaryRole = ColorSchemeKeyTokens.OnPrimary;
        tokenSize40Third = 40.0F;
        // Chain of aliases: primaryRoleSecond, primaryRoleThird and primaryRoleFourth all
        // reference ColorSchemeKeyTokens.Primary, and the onSurfaceVariant, bodyLarge and cornerFull aliases
        // below work the same way.
        primaryRoleSecond = primaryRole;
        tokenSize1 = 1.0F;
        primaryRoleThird = primaryRoleSecond;
        onSurfaceRole = ColorSchemeKeyTokens.OnSurface;
        tokenSize120 = 120.0F;
        onSurfaceVariantRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        headlineLargeStyle = TypographyKeyTokens.HeadlineLarge;
        onSurfaceVariantRoleSecond = onSurfaceVariantRole;
        labelLargeStyle = TypographyKeyTokens.LabelLarge;
        secondaryContainerRole = ColorSchemeKeyTokens.SecondaryContainer;
        onSecondaryContainerRole = ColorSchemeKeyTokens.OnSecondaryContainer;
        tokenSize128 = 128.0F;
        titleLargeStyle = TypographyKeyTokens.TitleLarge;
        onSurfaceVariantRoleThird = onSurfaceVariantRoleSecond;
        titleSmallStyle = TypographyKeyTokens.TitleSmall;
        onSurfaceRoleSecond = onSurfaceRole;
        bodyLargeStyleSecond = bodyLargeStyle;
        tokenSize36 = 36.0F;
        tokenSize72 = 72.0F;
        bodyLargeStyleThird = bodyLargeStyleSecond;
        primaryRoleFourth = primaryRoleThird;
        onPrimaryRoleSecond = onPrimaryRole;
        cornerFullShapeSecond = cornerFullShape;
        onSurfaceVariantRoleFourth = onSurfaceVariantRoleThird;
        // Two separate zero-length arrays; both are empty, yet they are distinct objects and
        // compare unequal by reference.
        emptyStackTrace = new StackTraceElement[0];
        defaultHolder = new DefaultHolder();
        noValueSentinel = new Symbol("NO_VALUE");
        emptyStackTraceSecond = new StackTraceElement[0];
    }

    // Linearizes an sRGB channel (0..255) and scales it to 0..100.
    public static float channelToLinearLuminance(int channel) {
        // Example: channel 10 gives 0.0392, below the 0.04045 threshold, so the linear branch
        // returns 0.0392 / 12.92 ≈ 0.00304, scaled to ≈ 0.304; channel 255 gives 1.0, the power
        // branch returns exactly 1, scaled to 100. Values outside 0..255 are not clamped and
        // extrapolate along the same curve.
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    // Multiplies the two 4x4 matrices and writes the product into target.
    public static final void multiplyMatrix4x4(float[] target, float[] other) {
        // dotProductRow(other, i, target, j) combines row i of other with column j of target, so
        // the result is other multiplied by target with other on the left. All sixteen entries go
        // into locals first because target is both an input and the destination; writing entry 0
        // early would corrupt dot products that still read column 0.
        float m00 = dotProductRow(other, 0, target, 0);
        float m01 = dotProductRow(other, 0, target, 1);
        float m02 = dotProductRow(other, 0, target, 2);
        float m03 = dotProductRow(other, 0, target, 3);
        float m10 = dotProductRow(other, 1, target, 0);
        float m11 = dotProductRow(other, 1, target, 1);
        float m12 = dotProductRow(other, 1, target, 2);
        float m13 = dotProductRow(other, 1, target, 3);
        float m20 = dotProductRow(other, 2, target, 0);
        float m21 = dotProductRow(other, 2, target, 1);
        float m22 = dotProductRow(other, 2, target, 2);
        float m23 = dotProductRow(other, 2, target, 3);
        float m30 = dotProductRow(other, 3, target, 0);
        float m31 = dotProductRow(other, 3, target, 1);
        float m32 = dotProductRow(other, 3, target, 2);
        float m33 = dotProductRow(other, 3, target, 3);
        // Write-back in row-major order: entry (row, column) lands at index row * 4 + column.
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    public static final void setSlotByHash(Object[] slots, long hash, Object value) {
        // The cast binds before the mask, so only the low 32 bits of the hash count, and the mask
        // then keeps its low bits; this reaches every slot only when slots.length is a power of
        // two. Example: length 8 and hash 13 give 13 & 7 = 5.
        slots[(int) hash & slots.length - 1] = value;
    }

    // Clamps the value to 0..1; values that needed more than a rounding correction become NaN.
    public static final int clampAndStoreUnit(float value, float[] out, int index) {
        // Starting at 0 turns any negative value into 0 before the tolerance check; a NaN input
        // passes the first test and stays NaN, because every comparison with NaN is false.
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // Tolerance check against the original value. Example: 1.0000005 clamps to 1.0, the
        // difference 5e-7 is within 1.05e-6, so 1.0 is stored; 1.1 clamps to 1.0, the difference
        // 0.1 is too large, so NaN is stored; -0.5 becomes 0, differs by 0.5 and also turns into
        // NaN.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        // Returns 1 when a usable value in 0..1 was written to out and 0 when NaN was written, so
        // callers can count successes while the slot still records the failure.
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    // Relative luminance (Y, 0..100) of lightness L* = 50.
    public static float cubeRootThresholdValue() {
        // Worked value: (50 + 16) / 116 = 0.5689655, cubed ≈ 0.18419, times 100 ≈ 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Composes a badge button whose number adds pending, queued and unread counts, an optional
     * confirm dialog, and an optional full-screen FilteredList. Three launched effects drive the
     * state: one follows the balance state, one loads pending and summary data keyed on the inputs
     * and reviewCount, and one receives the dialog and rule values along with the counts. The
     * caller's own change bits arrive in changed; the rest of dirty is filled in here.
     */
    public static final void ReviewPrompt(boolean enabled, boolean allowReview, boolean allowPrompt,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(-1040661356);
        // One three-bit group per parameter, starting at bit 1: enabled uses 4 or 2, allowReview
        // 32 or 16, allowPrompt 256 or 128, onPrimaryAction 2048 or 1024 and onSecondaryAction
        // 16384 or 8192, the higher value meaning the composer saw a change.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(allowReview) ? 32 : 16)
                | (composer.changed(allowPrompt) ? 256 : 128)
                | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192);
        // When every group reads its lower value the masked bits add up to 2 + 16 + 128 + 1024 +
        // 8192 = 9362, so the second argument is false only when nothing changed; in that case and
        // with bit 0 clear the body is skipped and the previous output is reused.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The application context is cast to MoMoApplication, so this composable only works
            // when that class is the running application.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            MoMoApplication application = (MoMoApplication) applicationContext;
            // Remembered slots are positional: each rememberedValue call reads the next slot, and
            // the shared marker means it has never been filled. Adding, removing or reordering
            // these reads shifts every later slot onto the wrong value, so the sequence must be
            // identical on every composition that reaches here.
            Object scopeSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (scopeSlot == emptyMarker) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CompositionScopedCoroutineScopeCanceller scope = (CompositionScopedCoroutineScopeCanceller) scopeSlot;
            Object listOpenSlot = composer.rememberedValue();
            if (listOpenSlot == emptyMarker) {
                listOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(listOpenSlot);
            }
            MutableState listOpen = (MutableState) listOpenSlot;
            Object reviewCountSlot = composer.rememberedValue();
            if (reviewCountSlot == emptyMarker) {
                // MutableIntState holds an int: reviewCount and pendingCount start at 0 and
                // limitCount starts at 5; all three are remembered once and never re-seeded.
                reviewCountSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(reviewCountSlot);
            }
            MutableIntState reviewCount = (MutableIntState) reviewCountSlot;
            Object pendingCountSlot = composer.rememberedValue();
            if (pendingCountSlot == emptyMarker) {
                pendingCountSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(pendingCountSlot);
            }
            MutableIntState pendingCount = (MutableIntState) pendingCountSlot;
            Object limitCountSlot = composer.rememberedValue();
            if (limitCountSlot == emptyMarker) {
                limitCountSlot = SnapshotIntStateKt.mutableIntStateOf(5);
                composer.updateRememberedValue(limitCountSlot);
            }
            MutableIntState limitCount = (MutableIntState) limitCountSlot;
            Object pendingItemsSlot = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (pendingItemsSlot == emptyMarker) {
                pendingItemsSlot = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingItemsSlot);
            }
            MutableState pendingItems = (MutableState) pendingItemsSlot;
            // enabledDirty equals 4 only when enabled changed in this composition; that flag
            // discards summaryItems in favour of a fresh empty list here and also replaces
            // promptRecord further down.
            int enabledDirty = dirty & 0xe;
            int enabledChanged = enabledDirty == 4 ? 1 : 0;
            Object summaryItemsSlot = composer.rememberedValue();
            if (enabledChanged != 0 || summaryItemsSlot == emptyMarker) {
                summaryItemsSlot = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(summaryItemsSlot);
            }
            MutableState summaryItems = (MutableState) summaryItemsSlot;
            Object statusTextSlot = composer.rememberedValue();
            if (statusTextSlot == emptyMarker) {
                statusTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusTextSlot);
            }
            MutableState statusText = (MutableState) statusTextSlot;
            Object ruleKeySlot = composer.rememberedValue();
            if (ruleKeySlot == emptyMarker) {
                ruleKeySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ruleKeySlot);
            }
            MutableState ruleKey = (MutableState) ruleKeySlot;
            Object acknowledgedSlot = composer.rememberedValue();
            if (acknowledgedSlot == emptyMarker) {
                acknowledgedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(acknowledgedSlot);
            }
            MutableState acknowledged = (MutableState) acknowledgedSlot;
            Object dialogVisibleSlot = composer.rememberedValue();
            if (dialogVisibleSlot == emptyMarker) {
                dialogVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogVisibleSlot);
            }
            MutableState dialogVisible = (MutableState) dialogVisibleSlot;
            // Balance state and the suppressed flag both come from helpers that read composition
            // state, so they are re-read on every run of the body.
            BalanceState balanceState = BalanceStates.rememberBalanceState(composer);
            State suppressed = SnapshotStateKt.collectAsState(DialogConfigKey.suppressedFlow, null, composer, 0, 1);
            boolean blocked = balanceState.blocked;
            Object balanceReadySlot = composer.rememberedValue();
            if (balanceReadySlot == emptyMarker) {
                balanceReadySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(balanceReadySlot);
            }
            MutableState balanceReady = (MutableState) balanceReadySlot;
            // The balance effect object is rebuilt when the balanceState instance changes, and
            // launchedEffect is keyed on that same instance, so a new balance state always pairs
            // with a fresh effect.
            boolean balanceChanged = composer.changed(balanceState);
            Object balanceEffect = composer.rememberedValue();
            if (balanceChanged || balanceEffect == emptyMarker) {
                balanceEffect = new ReviewEffect(balanceState, balanceReady, null, 5);
                composer.updateRememberedValue(balanceEffect);
            }
            EffectsKt.LaunchedEffect(balanceState, (Function2) balanceEffect, composer, 0);
            // Whenever enabled changes, a new PromptRecord replaces the old one; Long.MIN_VALUE
            // compares below any real timestamp.
            int recordReset = enabledDirty == 4 ? 1 : 0;
            Object recordSlot = composer.rememberedValue();
            if (recordReset != 0 || recordSlot == emptyMarker) {
                PromptRecord freshRecord = new PromptRecord();
                recordSlot = freshRecord;
                freshRecord.key = "";
                freshRecord.timestamp = Long.MIN_VALUE;
                composer.updateRememberedValue(recordSlot);
            }
            PromptRecord promptRecord = (PromptRecord) recordSlot;
            Object lastCheckSlot = composer.rememberedValue();
            if (lastCheckSlot == emptyMarker) {
                // lastCheckTime starts at 0L and is only remembered once; its current value is one
                // of the keys of the review effect below.
                lastCheckSlot = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastCheckSlot);
            }
            MutableLongState lastCheckTime = (MutableLongState) lastCheckSlot;
            Object errorTextSlot = composer.rememberedValue();
            if (errorTextSlot == emptyMarker) {
                errorTextSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorTextSlot);
            }
            State errorText = (MutableState) errorTextSlot;
            // canPrompt holds only when the balance state is enabled, at least one of balance
            // visible, list open or dialog visible is true, the balance is not blocked and the
            // suppressed flag reads false. Example: enabled, not blocked, not suppressed, but with
            // balance hidden, list closed and dialog hidden gives false.
            boolean canPrompt;
            if (balanceState.enabled && (balanceState.visible || (Boolean) listOpen.getValue()
                    || (Boolean) dialogVisible.getValue()) && !blocked && !(Boolean) suppressed.getValue()) {
                canPrompt = true;
            } else {
                canPrompt = false;
            }
            // Six keys for the load effect; a change to any of them hands it fresh keys, so
            // bumping reviewCount, as recordReviewPrompt does, reruns the load with the existing
            // effect object.
            Object[] loadKeys = new Object[6];
            Boolean enabledKey = enabled;
            Boolean allowReviewKey = allowReview;
            Boolean allowPromptKey = allowPrompt;
            Integer reviewCountKey = reviewCount.getIntValue();
            Boolean canPromptKey = canPrompt;
            loadKeys[0] = application;
            loadKeys[1] = enabledKey;
            loadKeys[2] = allowReviewKey;
            loadKeys[3] = allowPromptKey;
            loadKeys[4] = reviewCountKey;
            loadKeys[5] = canPromptKey;
            boolean promptChanged = composer.changed(canPrompt) | composer.changedInstance(application);
            // reviewDirty equals 32 when allowReview changed, and (dirty & 0x380) equals 256 when
            // allowPrompt changed, matching the groups laid out above.
            int reviewDirty = dirty & 0x70;
            // The load effect object is rebuilt when canPrompt, application, enabled, allowReview,
            // allowPrompt or the summaryItems state object changes, because it captures those
            // values; reviewCount sits only in the key array.
            boolean loadChanged = promptChanged | enabledDirty == 4 | reviewDirty == 32 | (dirty & 0x380) == 256
                    | composer.changed(summaryItems);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == emptyMarker) {
                loadEffect = new ReviewEffectB(canPrompt, enabled, application, allowReview, allowPrompt, pendingCount,
                        limitCount, pendingItems, ruleKey, acknowledged, summaryItems, statusText, lastCheckTime, null);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(loadKeys, (Function2) loadEffect, composer, 0);
            // Nine keys for the review effect: the two counts, acknowledged, allowReview, ruleKey,
            // lastCheckTime, blocked, balanceReady and suppressed, read here so any of their
            // changes hands the effect new keys.
            Object[] reviewKeys = new Object[9];
            reviewKeys[0] = pendingCount.getIntValue();
            reviewKeys[1] = limitCount.getIntValue();
            reviewKeys[2] = (Boolean) acknowledged.getValue();
            reviewKeys[3] = allowReview;
            reviewKeys[4] = (String) ruleKey.getValue();
            reviewKeys[5] = lastCheckTime.getLongValue();
            reviewKeys[6] = blocked;
            reviewKeys[7] = (Boolean) balanceReady.getValue();
            reviewKeys[8] = (Boolean) suppressed.getValue();
            // The review effect is rebuilt when allowReview, blocked, application, the suppressed
            // state object or promptRecord changes; a new promptRecord therefore also rebuilds it
            // after enabled flips.
            boolean reviewChanged = reviewDirty == 32 | (composer.changed(blocked) | composer.changedInstance(application))
                    | composer.changed(suppressed) | composer.changedInstance(promptRecord);
            Object reviewEffect = composer.rememberedValue();
            if (reviewChanged || reviewEffect == emptyMarker) {
                reviewEffect = new ReviewEffectC(blocked, application, allowReview, promptRecord, pendingCount, limitCount,
                        acknowledged, suppressed, dialogVisible, balanceReady, ruleKey, null);
                composer.updateRememberedValue(reviewEffect);
            }
            EffectsKt.LaunchedEffect(reviewKeys, (Function2) reviewEffect, composer, 0);
            // Each branch opens a replace group with its own key and the single endGroup below
            // closes whichever one was opened; this keeps the slots after this point aligned when
            // the dialog appears or disappears.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(651959162);
                boolean applicationChanged = composer.changedInstance(application);
                Object dismissSlot = composer.rememberedValue();
                if (applicationChanged || dismissSlot == emptyMarker) {
                    // The dismiss handler and the confirm-button lambda are both built from the
                    // same five values that recordReviewPrompt takes; the handler is rebuilt only
                    // when application changes, since the other four are remembered objects that
                    // stay the same.
                    dismissSlot = new ReviewEffectD(application, ruleKey, acknowledged, dialogVisible, reviewCount, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The trailing integers are bit masks passed through to ConfirmDialog together
                // with the composer, and the same set is used by UpdatePrompt.
                // "Review records" also closes the notification list the bell opened under the
                // prompt, so the records it opens are what shows.
                IconPainter.alertDialog((Function0) dismissSlot,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1419206959, true, new ComposeContentB(new ComposeContentC(onPrimaryAction, listOpen, 1), dialogVisible, 1),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1507299727, true,
                                new ReviewEffectE(application, ruleKey, acknowledged, dialogVisible, reviewCount, 0),
                                composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1419206960, true, new PromptTitle("Transactions waiting"), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-545391188, true, new ReviewEffectF(pendingCount, 1, limitCount), composer, 54),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            } else {
                composer.startReplaceGroup(-1269767954);
            }
            composer.endReplaceGroup();
            // badgeCount = pendingCount + pendingItems.size + unread summaries. Example:
            // pendingCount 2, three queued items and one unread summary give 2 + 3 + 1 = 6.
            int pending = pendingCount.getIntValue();
            int total = ((List) pendingItems.getValue()).size() + pending;
            List summaries = (List) summaryItems.getValue();
            int unread;
            // An empty summary list short-circuits to 0; otherwise each summary whose read flag is
            // false increments unread, and the negative check catches int overflow past
            // Integer.MAX_VALUE.
            if (summaries != null && summaries.isEmpty()) {
                unread = 0;
            } else {
                Iterator iterator = summaries.iterator();
                unread = 0;
                while (iterator.hasNext()) {
                    if (!((InboxItem) iterator.next()).getRead() && ++unread < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int badgeCount = total + unread;
            Object openListSlot = composer.rememberedValue();
            if (openListSlot == emptyMarker) {
                // Remembered once with no keys; that is enough because listOpen and reviewCount
                // are themselves remembered, so the captured references stay the live state
                // objects.
                openListSlot = new ReviewEffectG(listOpen, 4, reviewCount);
                composer.updateRememberedValue(openListSlot);
            }
            // 48 is passed as changed, setting the group that CountBadgeButton reads for onClick;
            // see the skip check there.
            CountBadgeButton(badgeCount, (Function0) openListSlot, composer, 48);
            // Same replace-group pairing as the dialog above, with its own key for the list
            // branch.
            if ((Boolean) listOpen.getValue()) {
                composer.startReplaceGroup(651977669);
                int listCount = pendingCount.getIntValue();
                List pendingList = (List) pendingItems.getValue();
                List summaryList = (List) summaryItems.getValue();
                String status = (String) statusText.getValue();
                String error = (String) errorText.getValue();
                Object closeListSlot = composer.rememberedValue();
                if (closeListSlot == emptyMarker) {
                    closeListSlot = new ReviewEffectH(16, listOpen);
                    composer.updateRememberedValue(closeListSlot);
                }
                Function0 onCloseList = (Function0) closeListSlot;
                Object counterSlot = composer.rememberedValue();
                if (counterSlot == emptyMarker) {
                    counterSlot = new ReviewEffectI(reviewCount, 0);
                    composer.updateRememberedValue(counterSlot);
                }
                Function0 onCounterAction = (Function0) counterSlot;
                // (dirty & 0x1c00) equals 2048 only when onPrimaryAction changed; the wrapper is
                // then rebuilt so the list calls the new callback instead of the one captured
                // earlier.
                int primaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object primarySlot = composer.rememberedValue();
                if (primaryChanged != 0 || primarySlot == emptyMarker) {
                    primarySlot = new ComposeContentC(onPrimaryAction, listOpen, 1);
                    composer.updateRememberedValue(primarySlot);
                }
                Function0 onPrimary = (Function0) primarySlot;
                // Same rule for onSecondaryAction, whose changed value is 16384.
                int secondaryChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object secondarySlot = composer.rememberedValue();
                if (secondaryChanged != 0 || secondarySlot == emptyMarker) {
                    secondarySlot = new ComposeContentC(onSecondaryAction, listOpen, 2);
                    composer.updateRememberedValue(secondarySlot);
                }
                Function0 onSecondary = (Function0) secondarySlot;
                // The open handler captures the coroutine scope, errorText, application,
                // summaryItems and statusText, so it is rebuilt when scope, application or the
                // summaryItems state object changes.
                boolean openChanged = composer.changedInstance(scope) | composer.changedInstance(application)
                        | composer.changed(summaryItems);
                Object openSlot = composer.rememberedValue();
                if (openChanged || openSlot == emptyMarker) {
                    openSlot = new ReviewEffectJ(scope.getCoroutineScope(), errorText, application, summaryItems, statusText, 1);
                    composer.updateRememberedValue(openSlot);
                }
                // Passes plain snapshots of the counts, lists and texts read just above, so the
                // list recomposes with new values whenever ReviewPrompt does.
                FilteredList(listCount, pendingList, summaryList, status, error, onCloseList, onCounterAction, onPrimary,
                        onSecondary, (Function1) openSlot, composer, 14155776);
            } else {
                composer.startReplaceGroup(-1269767954);
            }
            composer.endReplaceGroup();
        } else {
            // Skipping reuses the previous composition's output and leaves every remembered slot
            // untouched.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block re-runs ReviewPrompt with the original
        // arguments and changed, so this function can recompose on its own without its caller.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ReviewPromptUpdate(enabled, allowReview, allowPrompt, onPrimaryAction,
                    onSecondaryAction, changed));
        }
    }

    /**
     * Persists a short hold-off for the current rule, marks the prompt as acknowledged, hides the
     * dialog and bumps reviewCount.
     */
    public static final void recordReviewPrompt(MoMoApplication application, MutableState ruleKey,
            MutableState acknowledged, MutableState dialogVisible, MutableIntState reviewCount) {
        Context applicationContext = application.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE; the same preference file is shared by every rule,
        // separated by key prefix.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("counter_rules", 0);
        String value = (String) ruleKey.getValue();
        // Keys derive from the rule key: for a rule key "r1" the entries are "r1.review.until" and
        // "r1.review.boot".
        String prefix = value.concat(".review");
        // until is one minute after now on the elapsedRealtime clock, which restarts from zero at
        // each boot, so the deadline is only meaningful together with the boot count written next
        // to it; boot_count falls back to -1 when the setting is missing. apply() writes
        // asynchronously.
        sharedPreferences.edit().putLong(prefix.concat(".until"), SystemClock.elapsedRealtime() + 60000L)
                .putInt(prefix.concat(".boot"),
                        Settings.Global.getInt(applicationContext.getContentResolver(), "boot_count", -1))
                .apply();
        // Incrementing reviewCount changes one of ReviewPrompt's load keys, so the load effect
        // reruns after the dialog closes.
        acknowledged.setValue(Boolean.TRUE);
        dialogVisible.setValue(Boolean.FALSE);
        reviewCount.setIntValue(reviewCount.getIntValue() + 1);
    }

    /**
     * Shows an update dialog for the application's update client. It collects the available
     * update, stops early when there is none or the client refuses to prompt, and otherwise keeps
     * dialog, download and text state keyed to the update's versionCode. A lifecycle effect and a
     * launcher with two callbacks feed that state, and the dialog's lambdas read and write it.
     */
    public static final void UpdatePrompt(int changed, Composer composeScope) {
        Composer composer = composeScope;
        composer.startRestartGroup(-451440050);
        // Takes no parameters of its own, so the only change bits are those passed in changed, and
        // the second argument is true exactly when the caller passed any.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            AppUpdateChecker updateClient = ((MoMoApplication) applicationContext).getUpdateClient();
            // availableUpdate is collected as composition state, so a new value emitted by the
            // client recomposes this function.
            UpdateInfo update = (UpdateInfo) SnapshotStateKt.collectAsState(updateClient.updateFlow, null, composer, 0, 1).getValue();
            // Both early exits close the restart group themselves, because the shared
            // endRestartGroup at the bottom is bypassed, and each stores an update block built
            // from changed; none of the remembered slots below are read on these paths.
            if (update == null) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new IndexedLambda(changed, 2));
                    return;
                }
                return;
            }
            long versionCode = update.versionCode;
            // A present update that the client will not prompt for takes the second early exit,
            // with a different index in its update block.
            if (!updateClient.canPrompt()) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new IndexedLambda(changed, 3));
                    return;
                }
                return;
            }
            // dialogVisible is re-seeded from shouldShow(update) whenever versionCode differs from
            // the last composition, so a newer version gets a fresh decision even after an older
            // one was dismissed.
            boolean versionChanged = composer.changed(versionCode);
            Object dialogVisibleSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (versionChanged || dialogVisibleSlot == emptyMarker) {
                dialogVisibleSlot = SnapshotStateKt.mutableStateOf(updateClient.shouldShow(update), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogVisibleSlot);
            }
            MutableState dialogVisible = (MutableState) dialogVisibleSlot;
            Object downloadingSlot = composer.rememberedValue();
            if (downloadingSlot == emptyMarker) {
                downloadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(downloadingSlot);
            }
            MutableState downloading = (MutableState) downloadingSlot;
            Object statusTextSlot = composer.rememberedValue();
            if (statusTextSlot == emptyMarker) {
                statusTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusTextSlot);
            }
            MutableState statusText = (MutableState) statusTextSlot;
            Object errorTextSlot = composer.rememberedValue();
            if (errorTextSlot == emptyMarker) {
                errorTextSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorTextSlot);
            }
            MutableState errorText = (MutableState) errorTextSlot;
            Object detailTextSlot = composer.rememberedValue();
            if (detailTextSlot == emptyMarker) {
                detailTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(detailTextSlot);
            }
            MutableState detailText = (MutableState) detailTextSlot;
            // installState is cleared to null on a version change for the same reason, while
            // downloading and the texts keep their values across versions.
            boolean installReset = composer.changed(versionCode);
            Object installStateSlot = composer.rememberedValue();
            if (installReset || installStateSlot == emptyMarker) {
                installStateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(installStateSlot);
            }
            MutableState installState = (MutableState) installStateSlot;
            Object firstCallbackSlot = composer.rememberedValue();
            // Two UpdateCallback instances capture detailText and statusText in opposite order
            // with indexes 0 and 1; both are remembered once and handed to rememberLauncher.
            if (firstCallbackSlot == emptyMarker) {
                firstCallbackSlot = new UpdateCallback(detailText, statusText, 0);
                composer.updateRememberedValue(firstCallbackSlot);
            }
            Function1 firstCallback = (Function1) firstCallbackSlot;
            Object secondCallbackSlot = composer.rememberedValue();
            if (secondCallbackSlot == emptyMarker) {
                secondCallbackSlot = new UpdateCallback(statusText, detailText, 1);
                composer.updateRememberedValue(secondCallbackSlot);
            }
            Function2 launcher = HomeDialogs.rememberLauncher(firstCallback,
                    (Function1) secondCallbackSlot, composer, 0);
            // The lifecycle comes from the owner provided to the composition rather than from the
            // update client.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Long versionKey = versionCode;
            // The lifecycle effect captures lifecycle, client, update and dialogVisible, so it is
            // rebuilt when any of them changes; it is keyed by lifecycle and versionKey.
            boolean lifecycleChanged = composer.changed(dialogVisible) | composer.changedInstance(updateClient)
                    | composer.changed(update) | composer.changedInstance(lifecycle);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == emptyMarker) {
                LifecycleEffect lifecycleEffect = new LifecycleEffect(lifecycle, updateClient, update, dialogVisible, 1);
                composer.updateRememberedValue(lifecycleEffect);
                lifecycleSlot = lifecycleEffect;
            }
            EffectsKt.DisposableEffect(lifecycle, versionKey, (Function1) lifecycleSlot, composer, 0);
            // The coroutine scope is remembered once and passed to the dialog content, so work
            // launched from it is bound to this part of the composition.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptyMarker) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CompositionScopedCoroutineScopeCanceller scope = (CompositionScopedCoroutineScopeCanceller) scopeSlot;
            // Replace groups with distinct keys per branch keep the slots aligned as the dialog
            // shows or hides.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-42153119);
                // The dismiss handler captures downloading, the client, the update and
                // dialogVisible, so it is rebuilt when the client, the update or the dialogVisible
                // state object changes.
                boolean dismissChanged = composer.changedInstance(updateClient) | composer.changed(update)
                        | composer.changed(dialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == emptyMarker) {
                    dismissSlot = new UpdateDialogEffect(downloading, updateClient, update, dialogVisible);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The content lambda receives the scope, launcher and all progress and text
                // states, so download progress can be shown inside the dialog body.
                IconPainter.alertDialog((Function0) dismissSlot,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1382197926, true,
                                new UpdateContent(scope.getCoroutineScope(), launcher, installState, downloading, statusText, detailText,
                                        errorText, updateClient, update),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(16755676, true,
                                new IndexedCallback(updateClient, update, dialogVisible, downloading, 3), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(16755677, true, new PromptTitle("Update available"), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-32297569, true,
                                new ReviewEffectE(update, downloading, errorText, detailText, statusText, 6), composer, 54),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            } else {
                composer.startReplaceGroup(-1308536844);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit path; the early returns above register their own blocks instead.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IndexedLambda(changed, 4));
        }
    }

    /**
     * Records which version was deferred and a reminder time 86400000 ms (24 hours) after now,
     * then hides the dialog. It uses the wall clock, unlike recordReviewPrompt's boot-relative
     * clock, so the reminder survives a reboot but follows changes to the device clock.
     */
    public static final void deferUpdateReminder(AppUpdateChecker updateClient, UpdateInfo update, MutableState dialogVisible) {
        updateClient.prefs.edit().putLong("deferredVersion", update.versionCode)
                .putLong("remindAt", System.currentTimeMillis() + 86400000L).apply();
        dialogVisible.setValue(Boolean.FALSE);
    }

    /**
     * Shows notification items in a full-screen dialog, filtered by a saved date range, with an
     * optional date-range picker and a detail view for the selected item. Items are sorted on
     * every run, a map from each item's id to its successor in sorted order feeds the detail view,
     * and range, start and end are saveable values.
     */
    public static final void NotificationList(List items, ValueConverter converter, Function0 onClose,
            Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(1534537206);
        // items uses 4 or 2 and converter 32 or 16; onClose's group comes only from changed, and
        // the skip check compares against 2 + 16 + 128 = 146.
        int dirtyItems = changed | (composer.changedInstance(items) ? 4 : 2);
        boolean converterChanged = composer.changedInstance(converter);
        // Lower bound for the id map's initial capacity, applied below.
        int minCapacity = 16;
        int dirty = dirtyItems | (converterChanged ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object selectedSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (selectedSlot == emptyMarker) {
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selected = (MutableState) selectedSlot;
            // Sorting runs on every execution of the body and is not remembered; sortedWith
            // produces a new sorted list, so items itself is not reordered.
            DaySorter daySorter = new DaySorter(11);
            Iterable sorted = CollectionsKt.sortedWith(items, new ListSorter(0, daySorter));
            long currentTimeMillis = System.currentTimeMillis();
            // Rounds down to midnight in UTC, not local time. Example: 129600000 ms, one and a
            // half days after the epoch, gives 86400000.
            long dayStart = currentTimeMillis - currentTimeMillis % 86400000L;
            Object[] rangeKeys = new Object[0];
            Object rangeInit = composer.rememberedValue();
            if (rangeInit == emptyMarker) {
                rangeInit = new ReviewEffectK(16);
                composer.updateRememberedValue(rangeInit);
            }
            // Saveable, so the chosen range survives state restoration; the value "ALL" turns the
            // date filter off.
            MutableState range = (MutableState) RememberSaveableKt.rememberSaveable(rangeKeys, null, null, (Function0<Object>) rangeInit,
                    composer, 48, 6);
            Object[] startKeys = new Object[0];
            // The start and end initialisers are rebuilt when dayStart changes, index 0 for the
            // start and 1 for the end; both are passed with empty key arrays.
            boolean startChanged = composer.changed(dayStart);
            Object startInit = composer.rememberedValue();
            if (startChanged || startInit == emptyMarker) {
                startInit = new DayStartEffect(0, dayStart);
                composer.updateRememberedValue(startInit);
            }
            MutableState rangeStart = (MutableState) RememberSaveableKt.rememberSaveable(startKeys, null, null, (Function0<Object>) startInit,
                    composer, 0, 6);
            Object[] endKeys = new Object[0];
            boolean endChanged = composer.changed(dayStart);
            Object endInit = composer.rememberedValue();
            if (endChanged || endInit == emptyMarker) {
                endInit = new DayStartEffect(1, dayStart);
                composer.updateRememberedValue(endInit);
            }
            MutableState rangeEnd = (MutableState) RememberSaveableKt.rememberSaveable(endKeys, null, null, (Function0<Object>) endInit,
                    composer, 0, 6);
            Object pickerOpenSlot = composer.rememberedValue();
            if (pickerOpenSlot == emptyMarker) {
                pickerOpenSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerOpenSlot);
            }
            MutableState pickerOpen = (MutableState) pickerOpenSlot;
            // Keeps an item when the range is "ALL" or its timestamp lies in [rangeStart,
            // rangeEnd), with the end exclusive. Example: start 0 and end 86400000 keep a
            // timestamp of 86399999 but drop 86400000.
            ArrayList visible = new ArrayList<>();
            for (Object element : sorted) {
                InboxItem item = (InboxItem) element;
                if (Intrinsics.areEqual((String) range.getValue(), "ALL")
                        || item.getTimestamp() >= ((Number) rangeStart.getValue()).longValue()
                                && item.getTimestamp() < ((Number) rangeEnd.getValue()).longValue()) {
                    visible.add(element);
                }
            }
            // Pairs every item with the one that follows it in sorted order.
            Iterator iterator = sorted.iterator();
            // An empty or single-item list yields no pairs, so nextById ends up empty.
            Iterable neighbours;
            if (!iterator.hasNext()) {
                neighbours = EmptyList.INSTANCE;
            } else {
                ArrayList pairs = new ArrayList<>();
                Object previous = iterator.next();
                while (iterator.hasNext()) {
                    Object current = iterator.next();
                    pairs.add(new Pair(previous, current));
                    previous = current;
                }
                neighbours = pairs;
            }
            // Sizes the map from the pair count with a floor of 16; for duplicate ids a later pair
            // overwrites an earlier one, and the last item in sorted order has no entry.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(neighbours, 10));
            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
            LinkedHashMap nextById = new LinkedHashMap<>(initialCapacity);
            for (Pair pair : (Iterable<Pair>) neighbours) {
                nextById.put(((InboxItem) pair.getFirst()).getId(), pair.getSecond());
            }
            // Remembered once; the row action has no captured state.
            Object rowActionSlot = composer.rememberedValue();
            if (rowActionSlot == emptyMarker) {
                rowActionSlot = new LambdaWrapper(4);
                composer.updateRememberedValue(rowActionSlot);
            }
            Function1 rowAction = (Function1) rowActionSlot;
            // The row lambda captures the visible list, the successor map and every range and
            // selection state, so the list content can change range and selection itself.
            AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1794788237, true,
                            new NotificationRow(visible, rowAction, converter, nextById, range, rangeStart, dayStart,
                                    rangeEnd, pickerOpen, selected, onClose, 1),
                            composer, 54),
                    composer, 438, 0);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-230959063);
                // The picker gets rangeEnd minus one day because the stored end is exclusive; a
                // single-day range with start S and end S + 86400000 shows S as both ends.
                DateRangePickerState dateRange = HomeDialogs.rememberDateRange(((Number) rangeStart.getValue()).longValue(),
                        ((Number) rangeEnd.getValue()).longValue() - 86400000L, composer, 0);
                Object closePickerSlot = composer.rememberedValue();
                if (closePickerSlot == emptyMarker) {
                    closePickerSlot = new ReviewEffectL(23, pickerOpen);
                    composer.updateRememberedValue(closePickerSlot);
                }
                HomeDialogs.pickerDialog((Function0) closePickerSlot,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1800758498, true,
                                new ReviewEffectE(dateRange, rangeStart, rangeEnd, range, pickerOpen, 8), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1098823905, true, new ReviewEffectM(18, pickerOpen), composer, 54),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-2049895760, true, new DateRangeEffect(dateRange, 0), composer, 54),
                        composer, 3510);
            } else {
                composer.startReplaceGroup(-234791252);
            }
            composer.endReplaceGroup();
            // The successor comes from the full sorted list, not the visible one, so it can fall
            // outside the current range; it is null for the last item.
            InboxItem value = (InboxItem) selected.getValue();
            if (value == null) {
                composer.startReplaceGroup(-230354967);
            } else {
                composer.startReplaceGroup(-230354966);
                InboxItem next = (InboxItem) nextById.get(value.getId());
                Object closeDetailSlot = composer.rememberedValue();
                if (closeDetailSlot == emptyMarker) {
                    // Closing the detail goes through a handler that captures selected, remembered
                    // once.
                    closeDetailSlot = new ReviewEffectL(21, selected);
                    composer.updateRememberedValue(closeDetailSlot);
                }
                HomeBars.notificationDetail(value, next, (Function0) closeDetailSlot, null, composer, 3456);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new NotificationListUpdate(items, converter, onClose, changed, 12));
        }
    }

    /**
     * Draws an icon button whose content lambda is built from count; only count is compared here,
     * and onClick's change bits come from the caller.
     */
    public static final void CountBadgeButton(int count, Function0 onClick, Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(-249751094);
        // Example: with count unchanged and the caller passing 48, dirty = 2 | 48 = 50, 50 & 0x13
        // = 18, so the body is skipped.
        int dirty = (composer.changed(count) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            IconButtonKt.IconButton(onClick, null, false, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(837144040, true, new BadgeContent(count, 0), composer, 54), composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block captures count, changed and onClick so the button can recompose by
            // itself.
            scopeUpdate.updateScope(new BadgeUpdate(count, changed, onClick));
        }
    }

    /**
     * Draws a coloured header surface whose content lambda holds the title, subtitle, back action
     * and caption.
     */
    public static final void ScreenTopBar(String title, String subtitle, String caption, Function0 onBack,
            Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(-1740645635);
        // Only subtitle (32 or 16) and onBack (2048 or 1024) are compared here; title and caption
        // rely on the caller's bits in changed, and the skip check compares against 2 + 16 + 128 +
        // 1024 = 1170.
        int dirty = changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changedInstance(onBack) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The header colour comes from the color scheme provided through LocalColorScheme, so a
            // different provider changes it without any parameter change.
            LayoutKit.ColoredSurface(null, null,
                    ColorResolver.fromRole((ColorScheme) composer.consume(ColorResolver.LOCAL_SCHEME), ColorSchemeKeyTokens.PrimaryContainer),
                    null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(512179659, true, new ScreenTopBarContent(title, subtitle, onBack, caption, 2),
                            composer, 54),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IndexedCallback(title, subtitle, caption, onBack, changed, 1));
        }
    }

    /**
     * Shows summaries in a full-screen dialog with a read-state filter and a period filter, both
     * held in local state that starts at "ALL". Summaries are filtered here; pendingItems and the
     * callbacks are passed straight to the content lambda.
     */
    public static final void FilteredList(int count, List pendingItems, List summaries, String statusText,
            String errorText, Function0 onDismiss, Function0 onCounterAction, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function1 onOpen, Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(467223472);
        // Nine parameters fill this int's three-bit groups from bit 4 upward, count first with 32
        // or 16 and onSecondaryAction last with 536870912 or 268435456.
        int dirty = changed | (composer.changed(count) ? 32 : 16) | (composer.changedInstance(pendingItems) ? 256 : 128)
                | (composer.changedInstance(summaries) ? 2048 : 1024) | (composer.changed(statusText) ? 16384 : 8192)
                | (composer.changed(errorText) ? 131072 : 65536)
                | (composer.changedInstance(onPrimaryAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecondaryAction) ? 536870912 : 268435456);
        // onOpen has no room left in dirty, so its group lives in a second int; the body is
        // skipped only when both ints read unchanged.
        int dirtyExtra = composer.changedInstance(onOpen) ? 4 : 2;
        if (composer.shouldExecute((0x12492491 & dirty) != 306783376 || (dirtyExtra & 3) != 2, dirty & 1)) {
            // Plain remembered state, not saveable, so both filters go back to "ALL" if this part
            // of the composition is discarded and rebuilt.
            Object filterSlot = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (filterSlot == emptyMarker) {
                filterSlot = SnapshotStateKt.mutableStateOf("ALL", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(filterSlot);
            }
            MutableState filter = (MutableState) filterSlot;
            Object periodSlot = composer.rememberedValue();
            if (periodSlot == emptyMarker) {
                periodSlot = SnapshotStateKt.mutableStateOf("ALL", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(periodSlot);
            }
            MutableState period = (MutableState) periodSlot;
            long currentTimeMillis = System.currentTimeMillis();
            String periodValue = (String) period.getValue();
            long since;
            // TODAY starts at UTC midnight; WEEK subtracts 518400000 ms (six days), covering today
            // plus the six days before; any other period gives 0, which disables the date check.
            // Example: at 3.5 days after the epoch, TODAY gives 259200000 and WEEK gives
            // -259200000.
            if (Intrinsics.areEqual(periodValue, "TODAY")) {
                since = currentTimeMillis / 86400000L * 86400000L;
            } else if (Intrinsics.areEqual(periodValue, "WEEK")) {
                since = currentTimeMillis / 86400000L * 86400000L - 518400000L;
            } else {
                since = 0L;
            }
            ArrayList visible = new ArrayList<>();
            // ALL and CLOUD keep every summary, UNREAD keeps only unread ones and READ only read
            // ones; any other filter, such as COUNTER, keeps none, and each kept item must also
            // have createdAt at or after since.
            for (Object element : summaries) {
                InboxItem item = (InboxItem) element;
                if ((Intrinsics.areEqual((String) filter.getValue(), "ALL") || Intrinsics.areEqual((String) filter.getValue(), "CLOUD")
                        || Intrinsics.areEqual((String) filter.getValue(), "UNREAD") && !item.getRead()
                        || Intrinsics.areEqual((String) filter.getValue(), "READ") && item.getRead())
                        && (since == 0L || item.getTimestamp() >= since)) {
                    visible.add(element);
                }
            }
            // The counter section is flagged for ALL and COUNTER only, so with COUNTER the summary
            // list is empty while the counter part stays.
            boolean showsCounter = SetsKt.setOf(new String[]{"ALL", "COUNTER"}).contains((String) filter.getValue());
            // visible is rebuilt on every run, while pendingItems passes through unfiltered.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1195574343, true,
                            new FilterContent(filter, period, showsCounter, count, onPrimaryAction, pendingItems, visible,
                                    statusText, onSecondaryAction, errorText, onOpen, onCounterAction, onDismiss, 0),
                            composer, 54),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FilteredListUpdate(count, pendingItems, summaries, statusText, errorText,
                    onDismiss, onCounterAction, onPrimaryAction, onSecondaryAction, onOpen, changed));
        }
    }

    /**
     * Root screen: resolves the saved route into a ScreenType, falls back to a permitted tab when
     * the route is not allowed, and lays out a scaffold with top bar, bottom bar and content
     * lambdas. Effects follow the dashboard summary keys and the account, permissions and route;
     * an action sheet, a confirm sheet and a back handler are added conditionally. The current and
     * previous routes are saveable and are what the tab helpers below read and write.
     */
    public static final void HomeScreen(TransactionSummary dataStore, ActionSet billing, MonitoringUiState usageRules,
            MonitoringViewModel logDownload, ReportsUiState updateDownload, TransactionStore pendingReview,
            List navItems, Pager recordFocus, ReportViewModel editEntry, AppIdentity dashboardSummary,
            Repository monitoringRepository, AuthUiState sessionState,
            TransactionReviewViewModel pendingReconciliationStore, ThemeMode tabs, BrandMark viewStyle,
            long lastSyncTime, Function1 onProfile, Function1 onSignOut, Function1 onDraftReconciliation,
            Composer composeScope, int changed) {
        Composer composer = composeScope;
        composer.startRestartGroup(-871122639);
        // The first int packs ten parameter groups, dataStore through dashboardSummary; the rest
        // go into dirtyExtra below.
        int dirtyFirst = changed | (composer.changedInstance(dataStore) ? 4 : 2)
                | (composer.changedInstance(billing) ? 32 : 16) | (composer.changedInstance(usageRules) ? 256 : 128)
                | (composer.changedInstance(logDownload) ? 2048 : 1024)
                | (composer.changedInstance(updateDownload) ? 16384 : 8192);
        int dirtySecond = dirtyFirst | (composer.changedInstance(pendingReview) ? 131072 : 65536);
        int dirtyThird = dirtySecond | (composer.changedInstance(navItems) ? 1048576 : 524288);
        int dirtyFourth = dirtyThird | (composer.changedInstance(recordFocus) ? 8388608 : 4194304);
        int dirty = dirtyFourth | (composer.changedInstance(editEntry) ? 67108864 : 33554432)
                | (composer.changed(dashboardSummary) ? 536870912 : 268435456);
        // Second int for the remaining parameters; enums are compared by ordinal and lastSyncTime
        // by value, so the same enum constant or time counts as unchanged.
        int dirtyExtra = 0x248 | (composer.changedInstance(monitoringRepository) ? 4 : 2)
                | (composer.changedInstance(sessionState) ? 32 : 16)
                | (!composer.changedInstance(pendingReconciliationStore) ? 128 : 256)
                | (composer.changed(tabs.ordinal()) ? 2048 : 1024)
                | (composer.changed(viewStyle.ordinal()) ? 16384 : 8192)
                | (composer.changed(lastSyncTime) ? 131072 : 65536)
                | (composer.changedInstance(onProfile) ? 1048576 : 524288)
                | (composer.changedInstance(onSignOut) ? 8388608 : 4194304)
                | (composer.changedInstance(onDraftReconciliation) ? 67108864 : 33554432);
        // The body is skipped only when both ints read unchanged in every group.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirtyExtra) != 38347922, dirty & 1)) {
            Object[] routeKeys = new Object[0];
            Object routeInit = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (routeInit == emptyMarker) {
                routeInit = new SaveableInit(17);
                composer.updateRememberedValue(routeInit);
            }
            // Route and previous route are saveable and start from their initialisers; every
            // navigation helper writes these two values.
            MutableState route = (MutableState) RememberSaveableKt.rememberSaveable(routeKeys, null, null, (Function0<Object>) routeInit,
                    composer, 48, 6);
            Object[] previousKeys = new Object[0];
            Object previousInit = composer.rememberedValue();
            if (previousInit == emptyMarker) {
                previousInit = new SaveableInit(20);
                composer.updateRememberedValue(previousInit);
            }
            MutableState previousRoute = (MutableState) RememberSaveableKt.rememberSaveable(previousKeys, null, null, (Function0<Object>) previousInit, composer, 48, 6);
            String routeValue = (String) route.getValue();
            // requested follows the raw route, while shown below is the tab actually displayed
            // after the permission check.
            ScreenType requested = ScreenTypes.fromRoute(routeValue);
            Set permissions = sessionState.currentPermissions;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SaveableStateHolder viewZoom = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
            // Four keys taken from the dashboard summary; a null summary yields four nulls, so the
            // summary effect still runs once with those keys.
            Object[] summaryKeys = {dashboardSummary != null ? dashboardSummary.actorId : null,
                    dashboardSummary != null ? dashboardSummary.branchId : null,
                    dashboardSummary != null ? dashboardSummary.deviceId : null,
                    dashboardSummary != null ? dashboardSummary.businessId : null};
            // (dirty & 0x70000000) equals 536870912 only when dashboardSummary changed; the effect
            // is rebuilt then or when billing changes.
            boolean summaryChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(billing);
            Object summaryEffect = composer.rememberedValue();
            if (summaryChanged || summaryEffect == emptyMarker) {
                summaryEffect = new ShopEffect(dashboardSummary, billing, null, 7);
                composer.updateRememberedValue(summaryEffect);
            }
            EffectsKt.LaunchedEffect(summaryKeys, (Function2) summaryEffect, composer, 0);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            WindowInsetsHolder.Companion insetsRegistry = WindowInsetsHolder.Companion;
            // True when the IME insets report a non-zero bottom; the value is read on each run and
            // passed to the bottom-bar lambda.
            boolean insetVisible = insetsRegistry.current(composer, 0).getIme().getInsets$foundation_layout_release().bottom > 0;
            ScreenType shown;
            // Falls back to defaultTabFor when the requested screen is not permitted, so the
            // content never shows a screen the permission set rejects; the saved route itself is
            // not changed here.
            if (isTabAllowed(requested, permissions)) {
                shown = requested;
            } else {
                shown = defaultTabFor(permissions);
            }
            UserAccount account = sessionState.currentUser;
            String accountValue = account != null ? account.id : null;
            String currentRoute = (String) route.getValue();
            // The route effect captures requested, permissions, route and previousRoute and is
            // rebuilt when any of them changes; it is keyed by account value, permissions and the
            // current route string.
            boolean routeChanged = composer.changedInstance(permissions) | composer.changed(requested.ordinal())
                    | composer.changed(route) | composer.changed(previousRoute);
            Object routeEffect = composer.rememberedValue();
            if (routeChanged || routeEffect == emptyMarker) {
                routeEffect = new ShopRow(requested, permissions, route, previousRoute, null, 1);
                composer.updateRememberedValue(routeEffect);
            }
            EffectsKt.LaunchedEffect(accountValue, permissions, currentRoute,
                    (Function2) routeEffect, composer, 0);
            Object pendingActionSlot = composer.rememberedValue();
            if (pendingActionSlot == emptyMarker) {
                pendingActionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingActionSlot);
            }
            // Holds a pending action, starting as null; it is shared by the run handler and the
            // content lambda.
            MutableState pendingAction = (MutableState) pendingActionSlot;
            Object[] sheetKeys = new Object[0];
            Object sheetInit = composer.rememberedValue();
            if (sheetInit == emptyMarker) {
                sheetInit = new SaveableInit(21);
                composer.updateRememberedValue(sheetInit);
            }
            MutableState actionSheetOpen = (MutableState) RememberSaveableKt.rememberSaveable(sheetKeys, null, null, (Function0<Object>) sheetInit, composer, 48, 6);
            // Replace groups with distinct keys keep the slots aligned; the RUN_USSD branch nests
            // its own group so its remembered handler occupies a slot only while that permission
            // is present.
            if ((Boolean) actionSheetOpen.getValue()) {
                composer.startReplaceGroup(369863288);
                Function1 runAction;
                // Without RUN_USSD the sheet receives a null run action.
                if (permissions.contains("RUN_USSD")) {
                    composer.startReplaceGroup(-1419077648);
                    boolean runChanged = composer.changedInstance(permissions) | composer.changedInstance(context)
                            | composer.changed(route) | composer.changed(previousRoute);
                    Object runSlot = composer.rememberedValue();
                    if (runChanged || runSlot == emptyMarker) {
                        runSlot = new ReviewEffectJ(pendingAction, permissions, context, route, previousRoute, 7);
                        composer.updateRememberedValue(runSlot);
                    }
                    runAction = (Function1) runSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1419008116);
                    composer.endReplaceGroup();
                    runAction = null;
                }
                // The dismiss handler is rebuilt only when the actionSheetOpen state object
                // changes, not when its value does.
                boolean sheetChanged = composer.changed(actionSheetOpen);
                Object dismissSheet = composer.rememberedValue();
                if (sheetChanged || dismissSheet == emptyMarker) {
                    dismissSheet = new ActionItemHandler(14, actionSheetOpen);
                    composer.updateRememberedValue(dismissSheet);
                }
                HomeDialogs.actionSheet((Function0) dismissSheet, runAction, composer, 0);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endReplaceGroup();
            Object[] detailKeys = new Object[0];
            Object detailInit = composer.rememberedValue();
            if (detailInit == emptyMarker) {
                detailInit = new SaveableInit(22);
                composer.updateRememberedValue(detailInit);
            }
            MutableState detailState = (MutableState) RememberSaveableKt.rememberSaveable(detailKeys, null, null, (Function0<Object>) detailInit, composer, 48, 6);
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == emptyMarker) {
                filterInit = new SaveableInit(18);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(filterKeys, null, null, (Function0<Object>) filterInit, composer, 48, 6);
            Object refreshingSlot = composer.rememberedValue();
            if (refreshingSlot == emptyMarker) {
                refreshingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(refreshingSlot);
            }
            MutableState refreshing = (MutableState) refreshingSlot;
            Object[] confirmKeys = new Object[0];
            Object confirmInit = composer.rememberedValue();
            if (confirmInit == emptyMarker) {
                confirmInit = new SaveableInit(19);
                composer.updateRememberedValue(confirmInit);
            }
            MutableState confirmOpen = (MutableState) RememberSaveableKt.rememberSaveable(confirmKeys, null, null, (Function0<Object>) confirmInit, composer, 48, 6);
            // Confirm sheet content is remembered once, and its close handler captures
            // confirmOpen.
            if ((Boolean) confirmOpen.getValue()) {
                composer.startReplaceGroup(369881531);
                Object confirmBody = composer.rememberedValue();
                if (confirmBody == emptyMarker) {
                    confirmBody = new ReviewEffectO(9);
                    composer.updateRememberedValue(confirmBody);
                }
                Function2 confirmContent = (Function2) confirmBody;
                boolean confirmChanged = composer.changed(confirmOpen);
                Object closeConfirm = composer.rememberedValue();
                if (confirmChanged || closeConfirm == emptyMarker) {
                    closeConfirm = new ActionItemHandler(8, confirmOpen);
                    composer.updateRememberedValue(closeConfirm);
                }
                Function0 onCloseConfirm = (Function0) closeConfirm;
                CalculatorUi.HistoryPanel(kotlin.collections.MapsKt.emptyMap(), confirmContent, onCloseConfirm, composer, 54);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endReplaceGroup();
            // Runs on every composition of the body and sits between the sheets and the back
            // handler, so its slots lie between theirs.
            ReportDrawnKt.ReportDrawn(composer, 0);
            // The back handler exists only off the primary tabs; it captures both routes and is
            // rebuilt when either state object changes.
            if (!shown.primaryTab) {
                composer.startReplaceGroup(369886453);
                boolean backChanged = composer.changed(route) | composer.changed(previousRoute);
                Object backSlot = composer.rememberedValue();
                if (backChanged || backSlot == emptyMarker) {
                    backSlot = new ReviewEffectP(previousRoute, route, 0);
                    composer.updateRememberedValue(backSlot);
                }
                BackHandlerKt.BackHandler(false, (Function0) backSlot, composer, 0, 1);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endReplaceGroup();
            // Every tab is drawn on the colour scheme's background (dark in the dark theme) with its
            // on-background content colour, both from the scheme provided through LocalColorScheme.
            Modifier contentInsets = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            ColorScheme scheme = (ColorScheme) composer.consume(ColorResolver.LOCAL_SCHEME);
            long containerColor = ColorResolver.fromRole(scheme, ColorSchemeKeyTokens.Background);
            long backgroundColor = ColorResolver.fromRole(scheme, ColorSchemeKeyTokens.OnBackground);
            // The content lambda captures almost every parameter and state above; a new parameter
            // for the content has to be threaded through ReviewEffectS and into HomeScreenUpdate
            // to survive recomposition.
            LayoutKit.ScreenScaffold(contentInsets,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1906090733, true,
                            new ReviewEffectQ(shown, route, previousRoute, actionSheetOpen, permissions, context,
                                    confirmOpen, onSignOut, refreshing, sessionState, pendingReview, 1),
                            composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1154812276, true,
                            new ReviewEffectR(insetVisible, permissions, shown, context, route, previousRoute), composer, 54),
                    null, null, 0, containerColor, backgroundColor, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1608520190, true,
                            new ReviewEffectS(viewZoom, shown, viewStyle, dataStore, navItems, permissions, context, route,
                                    previousRoute, pendingReview, sessionState, dashboardSummary, monitoringRepository,
                                    detailState, filterState, billing, updateDownload, lastSyncTime, onProfile, tabs,
                                    onSignOut, onDraftReconciliation, pendingReconciliationStore, usageRules, logDownload,
                                    recordFocus, editEntry, refreshing, pendingAction),
                            composer, 54),
                    composer, 806879670);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HomeScreenUpdate(dataStore, billing, usageRules, logDownload, updateDownload,
                    pendingReview, navItems, recordFocus, editEntry, dashboardSummary, monitoringRepository, sessionState,
                    pendingReconciliationStore, tabs, viewStyle, lastSyncTime, onProfile, onSignOut,
                    onDraftReconciliation, changed));
        }
    }

    /**
     * Builds the message from the fixed text, the screen's title and a full stop, shown as an
     * error toast.
     */
    public static final void showBlockedMessage(Context context, ScreenType screenType) {
        Toast.makeText(context, "Your account cannot open " + screenType.title + ".", Toast.LENGTH_LONG).show();
    }

    /**
     * Casts the state's value; a value of another type throws ClassCastException.
     */
    public static final CounterPreset readAppState(MutableState mutableValue) {
        return (CounterPreset) mutableValue.getValue();
    }

    /**
     * Casts and unboxes, so the state must hold a non-null Boolean.
     */
    public static final boolean readFlag(MutableState mutableValue) {
        return (Boolean) mutableValue.getValue();
    }

    // Remembers the current route and falls back to "more" for routes without their own tab.
    public static final void syncFilterValue(MutableState current, MutableState previous) {
        // previous takes the current route, then current keeps it only if it maps to a primary
        // tab. Example: a route for a non-primary screen leaves previous on that route and sets
        // current to "more"; a primary route leaves both equal.
        previous.setValue((String) current.getValue());
        String value = (String) previous.getValue();
        current.setValue(ScreenTypes.fromRoute(value).primaryTab ? (String) previous.getValue() : "more");
    }

    /**
     * A blocked screen only shows the message and leaves both routes untouched; an allowed one
     * moves the old current route into previous before switching.
     */
    public static final void selectTab(ScreenType screenType, MutableState current, MutableState previous,
            Context context, Set set) {
        if (!isTabAllowed(screenType, set)) {
            showBlockedMessage(context, screenType);
            return;
        }
        previous.setValue((String) current.getValue());
        current.setValue(screenType.route);
    }

    /**
     * Unlike selectTab, sets current and previous to the same route, leaving no earlier route for
     * the back handler to return to.
     */
    public static final void selectTabNow(ScreenType screenType, MutableState current, MutableState previous,
            Context context, Set set) {
        boolean allowed = isTabAllowed(screenType, set);
        String route = screenType.route;
        if (!allowed) {
            showBlockedMessage(context, screenType);
            return;
        }
        current.setValue(route);
        previous.setValue(route);
    }

    /**
     * Adds page up, down, left and right accessibility actions for each page action present in the
     * node's semantics, using that action's label.
     */
    public static final void addPageActions(AccessibilityNodeInfoCompat nodeInfo, SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        SemanticsConfiguration entries = config;
        SemanticsPropertyKey roleKey = SemanticsProperties.INSTANCE.getRole();
        Object roleValue = SemanticsConfigurationKt.getOrNull(config, roleKey);
        Role role = (Role) (roleValue == null ? null : roleValue);
        // Applies only to actionable nodes, and never when the role is present with value 8; a
        // missing role counts as allowed.
        // The node is enabled when its configuration has no Disabled property (compose-ui's
        // SemanticsNode.enabled()); a boxed Role's hashCode is its int value (8 = Role.Carousel).
        if (!config.contains(SemanticsProperties.INSTANCE.getDisabled()) && (role == null || role.hashCode() != 8)) {
            Object pageUpValue = SemanticsConfigurationKt.getOrNull(entries, SemanticsActions.INSTANCE.getPageUp());
            AccessibilityAction pageUp = (AccessibilityAction) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.getLabel()));
            }
            Object pageDownValue = SemanticsConfigurationKt.getOrNull(entries, SemanticsActions.INSTANCE.getPageDown());
            AccessibilityAction pageDown = (AccessibilityAction) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.getLabel()));
            }
            Object pageLeftValue = SemanticsConfigurationKt.getOrNull(entries, SemanticsActions.INSTANCE.getPageLeft());
            AccessibilityAction pageLeft = (AccessibilityAction) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.getLabel()));
            }
            Object pageRightValue = SemanticsConfigurationKt.getOrNull(entries, SemanticsActions.INSTANCE.getPageRight());
            AccessibilityAction pageRight = (AccessibilityAction) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.getLabel()));
            }
        }
    }

    /**
     * Builds a Bundle from key-value pairs, picking the typed put call from the value's runtime
     * class.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        // Initial capacity equals the number of pairs; every key is expected to be a String, since
        // first is cast.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored as a null String under the key, whatever type the caller
            // meant.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays dispatch on their declared component type, not on their elements,
                // so a String[] goes through putStringArray even when it holds nulls.
                Class componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // An array whose component type is not Serializable reports the failure with
                    // the key and returns null instead of a partial Bundle.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName()
                                + " for key \"" + key + '"');
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // Unknown types report their canonical class name and the key, and return null.
                if (!(value instanceof SizeF)) {
                    throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                            + " for key \"" + key + '"');
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Maps each ScreenType ordinal to its permission; ordinals 4 and 10 are always allowed. The
     * mapping depends on ScreenType's declaration order, so adding or moving a constant changes
     * which permission guards which screen.
     */
    public static final boolean isTabAllowed(ScreenType screenType, Set set) {
        switch (screenType.ordinal()) {
            case 0:
                return set.contains("VIEW_DASHBOARD");
            case 1:
                return set.contains("RUN_USSD");
            case 2:
                return set.contains("VIEW_RECONCILIATION");
            case 3:
                return set.contains("VIEW_REPORTS");
            case 4:
                return true;
            case 5:
                return set.contains("VIEW_ACCOUNTS");
            case 6:
                return set.contains("VIEW_MONITORING");
            case 7:
                return set.contains("VIEW_AUDIT");
            case 8:
                return set.contains("VIEW_APP_DATA");
            case 9:
                return set.contains("MANAGE_TRANSACTION_SETTINGS");
            case 10:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With no pending throwable, close runs normally and its IOException propagates; with one, a
     * close failure is attached as suppressed to the pending throwable and not thrown. A null
     * closeable does nothing.
     */
    public static final void closeWithSuppression(Closeable closeable, Throwable throwable) throws IOException {
        if (closeable != null) {
            if (throwable == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
                return;
            } catch (Throwable closeFailure) {
                ExceptionsKt.addSuppressed(throwable, closeFailure);
                return;
            }
        }
    }

    /**
     * Checks permissions in priority order: Transactions, then Reconciliation, then Reports, and
     * More when none of the three is present.
     */
    public static final ScreenType defaultTabFor(Set set) {
        if (set.contains("RUN_USSD")) {
            return ScreenType.Transactions;
        }
        if (set.contains("VIEW_RECONCILIATION")) {
            return ScreenType.Reconciliation;
        }
        if (set.contains("VIEW_REPORTS")) {
            return ScreenType.Reports;
        }
        return ScreenType.More;
    }

    /**
     * Dot product of row `row` of one row-major 4x4 matrix with column `column` of another.
     * Example: row 1 and column 2 combine rows[4..7] with columns[2], [6], [10] and [14].
     */
    public static final float dotProductRow(float[] rows, int row, float[] columns, int column) {
        int offset = row * 4;
        float first = rows[offset] * columns[column];
        float second = rows[offset + 1] * columns[4 + column] + first;
        float third = rows[offset + 2] * columns[8 + column] + second;
        return rows[offset + 3] * columns[12 + column] + third;
    }

    /**
     * Appends a focus-requester element carrying the spec after the existing chain.
     */
    public static final Modifier chainModifierWithSpec(Modifier modifier, FocusRequester spec) {
        return FocusRequesterModifierKt.focusRequester(modifier, spec);
    }

    /**
     * Returns false only when info and detail are both present and the detail code is 1; a missing
     * info or detail counts as not blocked. (compose-ui-text's hasEmojiCompat: the style's platform
     * paragraph style asks for EmojiSupportMatch.None, value 1.)
     */
    public static final boolean isNotBlocked(TextStyle blockedState) {
        PlatformTextStyle info = blockedState.getPlatformStyle();
        PlatformParagraphStyle detail;
        Integer blockCode;
        if (info != null && (detail = info.getParagraphStyle()) != null) {
            int code = ParagraphStyles.emojiSupportMatch(detail);
            blockCode = code;
        } else {
            blockCode = null;
        }
        return !(blockCode != null && blockCode == 1);
    }

    // Claims a waiter parked in the holder for reuse, or creates a new one.
    public static final CancellableContinuationImpl getOrCreateWaiter(Continuation continuation) {
        // kotlinx.coroutines' getOrCreateCancellableContinuation: a continuation that is not a
        // dispatched one gets a new cancellable continuation; a dispatched one hands back its
        // parked reusable continuation when that one can be reset, else a new reusable one.
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }

    // Converts an L* lightness to the ARGB gray of that lightness.
    public static int labLightnessToArgb(float lightness) {
        // Below L* 1 the result is opaque black (-16777216 is 0xFF000000); above 99 it is opaque
        // white (-1 is 0xFFFFFFFF).
        if (lightness < 1.0F) {
            return -16777216;
        }
        if (lightness > 99.0F) {
            return -1;
        }
        float fy = (lightness + 16.0F) / 116.0F;
        // Standard CIELAB inverse for Y: the cube of fy above L* 8 and L / 903.2963 at or below
        // it. Example: L* 50 gives fy 0.5690, cube 0.18419, so Y = 18.42 on the 0..100 scale.
        float yRatio = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // X and Z use the epsilon test on the cube instead of on L*, which gives the same split;
        // for a gray both ratios equal the Y ratio.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xRatio = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zRatio = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = MoMoComposeHelpers.xyzToLmsMatrix;
        // Scales each ratio by its white-point component: for L* 50 that gives X ≈ 17.51, Y ≈
        // 18.42 and Z ≈ 20.05 before the ARGB conversion.
        return ColorUtils.XYZToColor(xRatio * whitePoint[0], yRatio * whitePoint[1], zRatio * whitePoint[2]);
    }
}
