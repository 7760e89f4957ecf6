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

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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

import sun.misc.Unsafe;

/**
 * Holds only static members and static state; being abstract it is never instantiated directly.
 */
public abstract class MoMoComposeHelpers {
    /**
     * Shared instances with values -1 and +1; every caller receives the same object, so a change
     * to one of them is seen everywhere it is used.
     */
    public static final BiasValue negativeBias = new BiasValue(-1.0F);
    public static final BiasValue positiveBias = new BiasValue(1.0F);
    public static final OffsetBias negativeOffsetBias = new OffsetBias(-1.0F);
    public static final OffsetBias positiveOffsetBias = new OffsetBias(1.0F);
    /**
     * Two shared flag instances for the values 0 and 1, handed out by reference like the bias
     * constants above.
     */
    public static final ModeFlag modeFlagZero = new ModeFlag(0);
    public static final ModeFlag modeFlagOne = new ModeFlag(1);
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
     * Each holder wraps one lambda instance together with a fixed integer key; the integer passed
     * to each lambda constructor is what tells apart instances of the same lambda class.
     */
    public static final ComposableLambdaHolder indexedLambda24;
    public static final ComposableLambdaHolder bodyLambda24;
    public static final ComposableLambdaHolder bodyLambda25;
    public static final ComposableLambdaHolder bodyLambda26;
    public static final ComposableLambdaHolder bodyLambda27;
    public static final ComposableLambdaHolder bodyLambda28;
    public static final ComposableLambdaHolder bodyLambda29;
    public static final ComposableLambdaHolder rowLambda0;
    public static final ComposableLambdaHolder rowLambda1;
    public static final ComposableLambdaHolder rowLambda2;
    public static final ComposableLambdaHolder textLambda0;
    public static final ComposableLambdaHolder textLambda1;
    public static final ComposableLambdaHolder itemLambda19;
    public static final ComposableLambdaHolder itemLambda20;
    public static final ComposableLambdaHolder partLambda15;
    public static final ComposableLambdaHolder partLambda17;
    public static final ComposableLambdaHolder partLambda18;
    public static final ComposableLambdaHolder partLambda19;
    public static final ComposableLambdaHolder partLambda20;
    public static final ComposableLambdaHolder cellLambda29;
    public static final ComposableLambdaHolder entryLambda0;
    public static final ComposableLambdaHolder entryLambda1;
    public static final ComposableLambdaHolder entryLambda2;
    public static final ComposableLambdaHolder entryLambda3;
    public static final ComposableLambdaHolder entryLambda4;
    public static final ComposableLambdaHolder entryLambda5;
    public static final ComposableLambdaHolder entryLambda6;
    public static final ComposableLambdaHolder entryLambda7;
    public static final ComposableLambdaHolder entryLambda8;
    public static final ComposableLambdaHolder partLambda21;
    public static final ComposableLambdaHolder entryLambda9;
    public static final ComposableLambdaHolder entryLambda10;
    public static final ComposableLambdaHolder partLambda22;
    public static final ComposableLambdaHolder partLambda16;
    /**
     * Design tokens: colour roles, shape roles, text styles and float sizes. Several later fields
     * are assigned from earlier ones, so for example primaryRoleFourth ends up as the very same
     * object as primaryRole.
     */
    public static final ColorRole surfaceContainerHighRole;
    public static final float tokenSize360;
    public static final float tokenSize40First;
    public static final ShapeRole cornerFullShape;
    public static final float tokenSize40Second;
    public static final TextStyleRole bodyLargeStyle;
    public static final ColorRole primaryRole;
    public static final ColorRole onPrimaryRole;
    public static final float tokenSize40Third;
    public static final ColorRole primaryRoleSecond;
    public static final float tokenSize1;
    public static final ColorRole primaryRoleThird;
    public static final ColorRole onSurfaceRole;
    public static final float tokenSize120;
    public static final ColorRole onSurfaceVariantRole;
    public static final TextStyleRole headlineLargeStyle;
    public static final ColorRole onSurfaceVariantRoleSecond;
    public static final TextStyleRole labelLargeStyle;
    public static final ColorRole secondaryContainerRole;
    public static final ColorRole onSecondaryContainerRole;
    public static final float tokenSize128;
    public static final TextStyleRole titleLargeStyle;
    public static final ColorRole onSurfaceVariantRoleThird;
    public static final TextStyleRole titleSmallStyle;
    public static final ColorRole onSurfaceRoleSecond;
    public static final TextStyleRole bodyLargeStyleSecond;
    public static final float tokenSize36;
    public static final float tokenSize72;
    public static final TextStyleRole bodyLargeStyleThird;
    public static final ColorRole primaryRoleFourth;
    public static final ColorRole onPrimaryRoleSecond;
    public static final ShapeRole cornerFullShapeSecond;
    public static final ColorRole onSurfaceVariantRoleFourth;
    /**
     * Shared sentinels and empty values created once in the static block; comparisons against them
     * are by reference.
     */
    public static final ToggleHolder defaultToggleOff;
    public static final EmptyMarker sharedMarker;
    public static final StackTraceElement[] emptyStackTrace;
    public static final DefaultHolder defaultHolder;
    public static final SentinelValue noValueSentinel;
    public static final StackTraceElement[] emptyStackTraceSecond;
    public static final CapacityHolder capacityHolder;

    static {
        // Assigns every static final field in one block, in the order the fields need; aliases
        // such as primaryRoleSecond read fields assigned just above, and Java rejects reading a
        // blank final before it is assigned, so reordering these lines would not compile.
        IndexedLambda indexed24 = new IndexedLambda(24);
        // The first constructor argument is a fixed key for the holder and the third argument is
        // false for every holder built here.
        indexedLambda24 = new ComposableLambdaHolder(-962219504, indexed24, false);
        IndexedBodyLambda body24 = new IndexedBodyLambda(24);
        bodyLambda24 = new ComposableLambdaHolder(1033811203, body24, false);
        IndexedBodyLambda body25 = new IndexedBodyLambda(25);
        bodyLambda25 = new ComposableLambdaHolder(123396798, body25, false);
        IndexedBodyLambda body26 = new IndexedBodyLambda(26);
        bodyLambda26 = new ComposableLambdaHolder(1013324597, body26, false);
        IndexedBodyLambda body27 = new IndexedBodyLambda(27);
        bodyLambda27 = new ComposableLambdaHolder(-134216987, body27, false);
        IndexedBodyLambda body28 = new IndexedBodyLambda(28);
        bodyLambda28 = new ComposableLambdaHolder(792537766, body28, false);
        IndexedBodyLambda body29 = new IndexedBodyLambda(29);
        bodyLambda29 = new ComposableLambdaHolder(183487288, body29, false);
        IndexedRowLambda row0 = new IndexedRowLambda(0);
        rowLambda0 = new ComposableLambdaHolder(902797802, row0, false);
        IndexedRowLambda row1 = new IndexedRowLambda(1);
        rowLambda1 = new ComposableLambdaHolder(2045323931, row1, false);
        IndexedRowLambda row2 = new IndexedRowLambda(2);
        rowLambda2 = new ComposableLambdaHolder(-1547708772, row2, false);
        IndexedTextLambda text0 = new IndexedTextLambda(0);
        textLambda0 = new ComposableLambdaHolder(636288403, text0, false);
        IndexedTextLambda text1 = new IndexedTextLambda(1);
        textLambda1 = new ComposableLambdaHolder(-1357803046, text1, false);
        IndexedItemLambda item19 = new IndexedItemLambda(19);
        itemLambda19 = new ComposableLambdaHolder(394049081, item19, false);
        IndexedItemLambda item20 = new IndexedItemLambda(20);
        itemLambda20 = new ComposableLambdaHolder(363632791, item20, false);
        IndexedPartLambda part15 = new IndexedPartLambda(15);
        partLambda15 = new ComposableLambdaHolder(-1710302244, part15, false);
        IndexedPartLambda part17 = new IndexedPartLambda(17);
        partLambda17 = new ComposableLambdaHolder(207073181, part17, false);
        IndexedPartLambda part18 = new IndexedPartLambda(18);
        partLambda18 = new ComposableLambdaHolder(-1573044485, part18, false);
        IndexedPartLambda part19 = new IndexedPartLambda(19);
        partLambda19 = new ComposableLambdaHolder(768018778, part19, false);
        IndexedPartLambda part20 = new IndexedPartLambda(20);
        partLambda20 = new ComposableLambdaHolder(1052931258, part20, false);
        IndexedCellLambda cell29 = new IndexedCellLambda(29);
        cellLambda29 = new ComposableLambdaHolder(-661010214, cell29, false);
        IndexedEntryLambda entry0 = new IndexedEntryLambda(0);
        entryLambda0 = new ComposableLambdaHolder(1191947523, entry0, false);
        IndexedEntryLambda entry1 = new IndexedEntryLambda(1);
        entryLambda1 = new ComposableLambdaHolder(1064150946, entry1, false);
        IndexedEntryLambda entry2 = new IndexedEntryLambda(2);
        entryLambda2 = new ComposableLambdaHolder(521028689, entry2, false);
        IndexedEntryLambda entry3 = new IndexedEntryLambda(3);
        entryLambda3 = new ComposableLambdaHolder(-1587681222, entry3, false);
        IndexedEntryLambda entry4 = new IndexedEntryLambda(4);
        entryLambda4 = new ComposableLambdaHolder(1653479413, entry4, false);
        IndexedEntryLambda entry5 = new IndexedEntryLambda(5);
        entryLambda5 = new ComposableLambdaHolder(-1675041314, entry5, false);
        IndexedEntryLambda entry6 = new IndexedEntryLambda(6);
        entryLambda6 = new ComposableLambdaHolder(1522210905, entry6, false);
        IndexedEntryLambda entry7 = new IndexedEntryLambda(7);
        entryLambda7 = new ComposableLambdaHolder(-13863239, entry7, false);
        IndexedEntryLambda entry8 = new IndexedEntryLambda(8);
        entryLambda8 = new ComposableLambdaHolder(-648965176, entry8, false);
        IndexedPartLambda part21 = new IndexedPartLambda(21);
        partLambda21 = new ComposableLambdaHolder(1832656077, part21, false);
        IndexedEntryLambda entry9 = new IndexedEntryLambda(9);
        entryLambda9 = new ComposableLambdaHolder(-581590863, entry9, false);
        IndexedEntryLambda entry10 = new IndexedEntryLambda(10);
        entryLambda10 = new ComposableLambdaHolder(889482880, entry10, false);
        IndexedPartLambda part22 = new IndexedPartLambda(22);
        partLambda22 = new ComposableLambdaHolder(1682966469, part22, false);
        IndexedPartLambda part16 = new IndexedPartLambda(16);
        partLambda16 = new ComposableLambdaHolder(672300422, part16, false);
        // Roles and styles come from their enums; the float sizes are plain constants with no unit
        // attached in this code.
        surfaceContainerHighRole = ColorRole.SurfaceContainerHigh;
        tokenSize360 = 360.0F;
        tokenSize40First = 40.0F;
        cornerFullShape = ShapeRole.CornerFull;
        tokenSize40Second = 40.0F;
        bodyLargeStyle = TextStyleRole.BodyLarge;
        primaryRole = ColorRole.Primary;
        onPrimaryRole = ColorRole.OnPrimary;
        tokenSize40Third = 40.0F;
        // Chain of aliases: primaryRoleSecond, primaryRoleThird and primaryRoleFourth all
        // reference ColorRole.Primary, and the onSurfaceVariant, bodyLarge and cornerFull aliases
        // below work the same way.
        primaryRoleSecond = primaryRole;
        tokenSize1 = 1.0F;
        primaryRoleThird = primaryRoleSecond;
        onSurfaceRole = ColorRole.OnSurface;
        tokenSize120 = 120.0F;
        onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
        headlineLargeStyle = TextStyleRole.HeadlineLarge;
        onSurfaceVariantRoleSecond = onSurfaceVariantRole;
        labelLargeStyle = TextStyleRole.LabelLarge;
        secondaryContainerRole = ColorRole.SecondaryContainer;
        onSecondaryContainerRole = ColorRole.OnSecondaryContainer;
        tokenSize128 = 128.0F;
        titleLargeStyle = TextStyleRole.TitleLarge;
        onSurfaceVariantRoleThird = onSurfaceVariantRoleSecond;
        titleSmallStyle = TextStyleRole.TitleSmall;
        onSurfaceRoleSecond = onSurfaceRole;
        bodyLargeStyleSecond = bodyLargeStyle;
        tokenSize36 = 36.0F;
        tokenSize72 = 72.0F;
        bodyLargeStyleThird = bodyLargeStyleSecond;
        primaryRoleFourth = primaryRoleThird;
        onPrimaryRoleSecond = onPrimaryRole;
        cornerFullShapeSecond = cornerFullShape;
        onSurfaceVariantRoleFourth = onSurfaceVariantRoleThird;
        // The toggle starts false and the marker is built from the integer 17; neither is changed
        // anywhere in this class.
        defaultToggleOff = new ToggleHolder(false);
        sharedMarker = new EmptyMarker(17);
        // Two separate zero-length arrays; both are empty, yet they are distinct objects and
        // compare unequal by reference.
        emptyStackTrace = new StackTraceElement[0];
        defaultHolder = new DefaultHolder();
        noValueSentinel = new SentinelValue("NO_VALUE", 1);
        emptyStackTraceSecond = new StackTraceElement[0];
        // The capacity holder is created once with 1022 and shared by every caller.
        capacityHolder = new CapacityHolder(1022);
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

    /**
     * Appends an ActionModifier wrapping the content after the existing chain, so elements already
     * on the receiver keep their place ahead of it.
     */
    public static final Modifier chainModifierWithAction(Modifier modifier, ComposeContent composeContent) {
        return modifier.chain(new ActionModifier(composeContent));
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

    public static final Modifier wrapWithDefaultLayout(Modifier modifier) {
        // Same as chainModifierWith, using a ColorFactory built from 25 as the content.
        return chainModifierWith(modifier, new ColorFactory(25));
    }

    public static final Modifier chainModifierWith(Modifier modifier, ComposeContent composeContent) {
        // Appends a ClickModifier carrying the content after the existing chain.
        return modifier.chain(new ClickModifier(composeContent));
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
            ContentSlot onPrimaryAction, ContentSlot onSecondaryAction, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1040661356);
        // One three-bit group per parameter, starting at bit 1: enabled uses 4 or 2, allowReview
        // 32 or 16, allowPrompt 256 or 128, onPrimaryAction 2048 or 1024 and onSecondaryAction
        // 16384 or 8192, the higher value meaning the composer saw a change.
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(allowReview) ? 32 : 16)
                | (composer.changedBoolean(allowPrompt) ? 256 : 128)
                | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192);
        // When every group reads its lower value the masked bits add up to 2 + 16 + 128 + 1024 +
        // 8192 = 9362, so the second argument is false only when nothing changed; in that case and
        // with bit 0 clear the body is skipped and the previous output is reused.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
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
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (scopeSlot == emptyMarker) {
                scopeSlot = BoundaryIterator.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            Object listOpenSlot = composer.rememberedValue();
            if (listOpenSlot == emptyMarker) {
                listOpenSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(listOpenSlot);
            }
            MutableValue listOpen = (MutableValue) listOpenSlot;
            Object reviewCountSlot = composer.rememberedValue();
            if (reviewCountSlot == emptyMarker) {
                // SettingsState holds an int: reviewCount and pendingCount start at 0 and
                // limitCount starts at 5; all three are remembered once and never re-seeded.
                reviewCountSlot = new SettingsState(0);
                composer.updateRememberedValue(reviewCountSlot);
            }
            SettingsState reviewCount = (SettingsState) reviewCountSlot;
            Object pendingCountSlot = composer.rememberedValue();
            if (pendingCountSlot == emptyMarker) {
                pendingCountSlot = new SettingsState(0);
                composer.updateRememberedValue(pendingCountSlot);
            }
            SettingsState pendingCount = (SettingsState) pendingCountSlot;
            Object limitCountSlot = composer.rememberedValue();
            if (limitCountSlot == emptyMarker) {
                limitCountSlot = new SettingsState(5);
                composer.updateRememberedValue(limitCountSlot);
            }
            SettingsState limitCount = (SettingsState) limitCountSlot;
            Object pendingItemsSlot = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (pendingItemsSlot == emptyMarker) {
                pendingItemsSlot = StateFactory.mutableState(emptyList);
                composer.updateRememberedValue(pendingItemsSlot);
            }
            MutableValue pendingItems = (MutableValue) pendingItemsSlot;
            // enabledDirty equals 4 only when enabled changed in this composition; that flag
            // discards summaryItems in favour of a fresh empty list here and also replaces
            // promptRecord further down.
            int enabledDirty = dirty & 0xe;
            int enabledChanged = enabledDirty == 4 ? 1 : 0;
            Object summaryItemsSlot = composer.rememberedValue();
            if (enabledChanged != 0 || summaryItemsSlot == emptyMarker) {
                summaryItemsSlot = StateFactory.mutableState(emptyList);
                composer.updateRememberedValue(summaryItemsSlot);
            }
            MutableValue summaryItems = (MutableValue) summaryItemsSlot;
            Object statusTextSlot = composer.rememberedValue();
            if (statusTextSlot == emptyMarker) {
                statusTextSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(statusTextSlot);
            }
            MutableValue statusText = (MutableValue) statusTextSlot;
            Object ruleKeySlot = composer.rememberedValue();
            if (ruleKeySlot == emptyMarker) {
                ruleKeySlot = StateFactory.mutableState("");
                composer.updateRememberedValue(ruleKeySlot);
            }
            MutableValue ruleKey = (MutableValue) ruleKeySlot;
            Object acknowledgedSlot = composer.rememberedValue();
            if (acknowledgedSlot == emptyMarker) {
                acknowledgedSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(acknowledgedSlot);
            }
            MutableValue acknowledged = (MutableValue) acknowledgedSlot;
            Object dialogVisibleSlot = composer.rememberedValue();
            if (dialogVisibleSlot == emptyMarker) {
                dialogVisibleSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(dialogVisibleSlot);
            }
            MutableValue dialogVisible = (MutableValue) dialogVisibleSlot;
            // Balance state and the suppressed flag both come from helpers that read composition
            // state, so they are re-read on every run of the body.
            BalanceState balanceState = BalanceStates.rememberBalanceState(composer);
            MutableValue suppressed = DialogKit.collectState(DialogConfigKey.suppressedFlow, composer);
            boolean blocked = balanceState.blocked;
            Object balanceReadySlot = composer.rememberedValue();
            if (balanceReadySlot == emptyMarker) {
                balanceReadySlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(balanceReadySlot);
            }
            MutableValue balanceReady = (MutableValue) balanceReadySlot;
            // The balance effect object is rebuilt when the balanceState instance changes, and
            // launchedEffect is keyed on that same instance, so a new balance state always pairs
            // with a fresh effect.
            boolean balanceChanged = composer.changedObject(balanceState);
            Object balanceEffect = composer.rememberedValue();
            if (balanceChanged || balanceEffect == emptyMarker) {
                balanceEffect = new ReviewEffect(balanceState, balanceReady, null, 5);
                composer.updateRememberedValue(balanceEffect);
            }
            BoundaryIterator.launchedEffect(composer, (ComposableFunction2) balanceEffect, balanceState);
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
                lastCheckSlot = new SavedNumberEnvelope(0L);
                composer.updateRememberedValue(lastCheckSlot);
            }
            SavedNumberEnvelope lastCheckTime = (SavedNumberEnvelope) lastCheckSlot;
            Object errorTextSlot = composer.rememberedValue();
            if (errorTextSlot == emptyMarker) {
                errorTextSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(errorTextSlot);
            }
            ReadableValue errorText = (MutableValue) errorTextSlot;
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
            boolean promptChanged = composer.changedBoolean(canPrompt) | composer.changedInstance(application);
            // reviewDirty equals 32 when allowReview changed, and (dirty & 0x380) equals 256 when
            // allowPrompt changed, matching the groups laid out above.
            int reviewDirty = dirty & 0x70;
            // The load effect object is rebuilt when canPrompt, application, enabled, allowReview,
            // allowPrompt or the summaryItems state object changes, because it captures those
            // values; reviewCount sits only in the key array.
            boolean loadChanged = promptChanged | enabledDirty == 4 | reviewDirty == 32 | (dirty & 0x380) == 256
                    | composer.changedObject(summaryItems);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == emptyMarker) {
                loadEffect = new ReviewEffectB(canPrompt, enabled, application, allowReview, allowPrompt, pendingCount,
                        limitCount, pendingItems, ruleKey, acknowledged, summaryItems, statusText, lastCheckTime, null);
                composer.updateRememberedValue(loadEffect);
            }
            BoundaryIterator.launchedEffectKeys(loadKeys, (ComposableFunction2) loadEffect, composer);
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
            boolean reviewChanged = reviewDirty == 32 | (composer.changedBoolean(blocked) | composer.changedInstance(application))
                    | composer.changedObject(suppressed) | composer.changedInstance(promptRecord);
            Object reviewEffect = composer.rememberedValue();
            if (reviewChanged || reviewEffect == emptyMarker) {
                reviewEffect = new ReviewEffectC(blocked, application, allowReview, promptRecord, pendingCount, limitCount,
                        acknowledged, suppressed, dialogVisible, balanceReady, ruleKey, null);
                composer.updateRememberedValue(reviewEffect);
            }
            BoundaryIterator.launchedEffectKeys(reviewKeys, (ComposableFunction2) reviewEffect, composer);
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
                DialogKit.ConfirmDialog((ContentSlot) dismissSlot,
                        StateFactory.composableLambda(-1419206959, new ComposeContentB(onPrimaryAction, dialogVisible, 1),
                                composer),
                        null,
                        StateFactory.composableLambda(1507299727,
                                new ReviewEffectE(application, ruleKey, acknowledged, dialogVisible, reviewCount, 0),
                                composer),
                        BoundaryIterator.reviewDialogIcon,
                        StateFactory.composableLambda(-545391188, new ReviewEffectF(pendingCount, 1, limitCount), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            } else {
                composer.startReplaceGroup(-1269767954);
            }
            composer.endGroup(false);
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
                    if (!((TransactionSummaryItem) iterator.next()).read && ++unread < 0) {
                        CollectionChecks.throwCountOverflow();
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
            CountBadgeButton(badgeCount, (ContentSlot) openListSlot, composer, 48);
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
                ContentSlot onCloseList = (ContentSlot) closeListSlot;
                Object counterSlot = composer.rememberedValue();
                if (counterSlot == emptyMarker) {
                    counterSlot = new ReviewEffectI(reviewCount, 0);
                    composer.updateRememberedValue(counterSlot);
                }
                ContentSlot onCounterAction = (ContentSlot) counterSlot;
                // (dirty & 0x1c00) equals 2048 only when onPrimaryAction changed; the wrapper is
                // then rebuilt so the list calls the new callback instead of the one captured
                // earlier.
                int primaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object primarySlot = composer.rememberedValue();
                if (primaryChanged != 0 || primarySlot == emptyMarker) {
                    primarySlot = new ComposeContentC(onPrimaryAction, listOpen, 1);
                    composer.updateRememberedValue(primarySlot);
                }
                ContentSlot onPrimary = (ContentSlot) primarySlot;
                // Same rule for onSecondaryAction, whose changed value is 16384.
                int secondaryChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object secondarySlot = composer.rememberedValue();
                if (secondaryChanged != 0 || secondarySlot == emptyMarker) {
                    secondarySlot = new ComposeContentC(onSecondaryAction, listOpen, 2);
                    composer.updateRememberedValue(secondarySlot);
                }
                ContentSlot onSecondary = (ContentSlot) secondarySlot;
                // The open handler captures the coroutine scope, errorText, application,
                // summaryItems and statusText, so it is rebuilt when scope, application or the
                // summaryItems state object changes.
                boolean openChanged = composer.changedInstance(scope) | composer.changedInstance(application)
                        | composer.changedObject(summaryItems);
                Object openSlot = composer.rememberedValue();
                if (openChanged || openSlot == emptyMarker) {
                    openSlot = new ReviewEffectJ(scope, errorText, application, summaryItems, statusText, 1);
                    composer.updateRememberedValue(openSlot);
                }
                // Passes plain snapshots of the counts, lists and texts read just above, so the
                // list recomposes with new values whenever ReviewPrompt does.
                FilteredList(listCount, pendingList, summaryList, status, error, onCloseList, onCounterAction, onPrimary,
                        onSecondary, (ComposeContent) openSlot, composer, 14155776);
            } else {
                composer.startReplaceGroup(-1269767954);
            }
            composer.endGroup(false);
        } else {
            // Skipping reuses the previous composition's output and leaves every remembered slot
            // untouched.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block re-runs ReviewPrompt with the original
        // arguments and changed, so this function can recompose on its own without its caller.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ReviewPromptUpdate(enabled, allowReview, allowPrompt, onPrimaryAction,
                    onSecondaryAction, changed);
        }
    }

    /**
     * Persists a short hold-off for the current rule, marks the prompt as acknowledged, hides the
     * dialog and bumps reviewCount.
     */
    public static final void recordReviewPrompt(MoMoApplication application, MutableValue ruleKey,
            MutableValue acknowledged, MutableValue dialogVisible, SettingsState reviewCount) {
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
    public static final void UpdatePrompt(int changed, ComposeScope composeScope) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-451440050);
        // Takes no parameters of its own, so the only change bits are those passed in changed, and
        // the second argument is true exactly when the caller passed any.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            DialogHandle updateClient = ((MoMoApplication) applicationContext).getUpdateClient();
            // availableUpdate is collected as composition state, so a new value emitted by the
            // client recomposes this function.
            DialogConfig update = (DialogConfig) DialogKit.collectState(updateClient.availableUpdate, composer).getValue();
            // Both early exits close the restart group themselves, because the shared
            // endRestartGroup at the bottom is bypassed, and each stores an update block built
            // from changed; none of the remembered slots below are read on these paths.
            if (update == null) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new IndexedLambda(changed, 2);
                    return;
                }
                return;
            }
            long versionCode = update.versionCode;
            // A present update that the client will not prompt for takes the second early exit,
            // with a different index in its update block.
            if (!updateClient.canPrompt()) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new IndexedLambda(changed, 3);
                    return;
                }
                return;
            }
            // dialogVisible is re-seeded from shouldShow(update) whenever versionCode differs from
            // the last composition, so a newer version gets a fresh decision even after an older
            // one was dismissed.
            boolean versionChanged = composer.changedLong(versionCode);
            Object dialogVisibleSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (versionChanged || dialogVisibleSlot == emptyMarker) {
                dialogVisibleSlot = StateFactory.mutableState(updateClient.shouldShow(update));
                composer.updateRememberedValue(dialogVisibleSlot);
            }
            MutableValue dialogVisible = (MutableValue) dialogVisibleSlot;
            Object downloadingSlot = composer.rememberedValue();
            if (downloadingSlot == emptyMarker) {
                downloadingSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(downloadingSlot);
            }
            MutableValue downloading = (MutableValue) downloadingSlot;
            Object statusTextSlot = composer.rememberedValue();
            if (statusTextSlot == emptyMarker) {
                statusTextSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(statusTextSlot);
            }
            MutableValue statusText = (MutableValue) statusTextSlot;
            Object errorTextSlot = composer.rememberedValue();
            if (errorTextSlot == emptyMarker) {
                errorTextSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(errorTextSlot);
            }
            MutableValue errorText = (MutableValue) errorTextSlot;
            Object detailTextSlot = composer.rememberedValue();
            if (detailTextSlot == emptyMarker) {
                detailTextSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(detailTextSlot);
            }
            MutableValue detailText = (MutableValue) detailTextSlot;
            // installState is cleared to null on a version change for the same reason, while
            // downloading and the texts keep their values across versions.
            boolean installReset = composer.changedLong(versionCode);
            Object installStateSlot = composer.rememberedValue();
            if (installReset || installStateSlot == emptyMarker) {
                installStateSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(installStateSlot);
            }
            MutableValue installState = (MutableValue) installStateSlot;
            Object firstCallbackSlot = composer.rememberedValue();
            // Two UpdateCallback instances capture detailText and statusText in opposite order
            // with indexes 0 and 1; both are remembered once and handed to rememberLauncher.
            if (firstCallbackSlot == emptyMarker) {
                firstCallbackSlot = new UpdateCallback(detailText, statusText, 0);
                composer.updateRememberedValue(firstCallbackSlot);
            }
            ComposeContent firstCallback = (ComposeContent) firstCallbackSlot;
            Object secondCallbackSlot = composer.rememberedValue();
            if (secondCallbackSlot == emptyMarker) {
                secondCallbackSlot = new UpdateCallback(statusText, detailText, 1);
                composer.updateRememberedValue(secondCallbackSlot);
            }
            ComposableFunction2 launcher = DialogLaunchers.rememberLauncher(firstCallback,
                    (ComposeContent) secondCallbackSlot, composer);
            // The lifecycle comes from the owner provided to the composition rather than from the
            // update client.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwner.current)).getLifecycle();
            Long versionKey = versionCode;
            // The lifecycle effect captures lifecycle, client, update and dialogVisible, so it is
            // rebuilt when any of them changes; it is keyed by lifecycle and versionKey.
            boolean lifecycleChanged = composer.changedObject(dialogVisible) | composer.changedInstance(updateClient)
                    | composer.changedObject(update) | composer.changedInstance(lifecycle);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == emptyMarker) {
                LifecycleEffect lifecycleEffect = new LifecycleEffect(lifecycle, updateClient, update, dialogVisible, 1);
                composer.updateRememberedValue(lifecycleEffect);
                lifecycleSlot = lifecycleEffect;
            }
            BoundaryIterator.lifecycleKeyedEffect(lifecycle, versionKey, (ComposeContent) lifecycleSlot, composer);
            // The coroutine scope is remembered once and passed to the dialog content, so work
            // launched from it is bound to this part of the composition.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptyMarker) {
                scopeSlot = BoundaryIterator.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeSlot;
            // Replace groups with distinct keys per branch keep the slots aligned as the dialog
            // shows or hides.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-42153119);
                // The dismiss handler captures downloading, the client, the update and
                // dialogVisible, so it is rebuilt when the client, the update or the dialogVisible
                // state object changes.
                boolean dismissChanged = composer.changedInstance(updateClient) | composer.changedObject(update)
                        | composer.changedObject(dialogVisible);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == emptyMarker) {
                    dismissSlot = new UpdateDialogEffect(downloading, updateClient, update, dialogVisible);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The content lambda receives the scope, launcher and all progress and text
                // states, so download progress can be shown inside the dialog body.
                DialogKit.ConfirmDialog((ContentSlot) dismissSlot,
                        StateFactory.composableLambda(-1382197926,
                                new UpdateContent(scope, launcher, installState, downloading, statusText, detailText,
                                        errorText, updateClient, update),
                                composer),
                        null,
                        StateFactory.composableLambda(16755676,
                                new IndexedCallback(updateClient, update, dialogVisible, downloading, 3), composer),
                        Checks.updateDialogIcon,
                        StateFactory.composableLambda(-32297569,
                                new ReviewEffectE(update, downloading, errorText, detailText, statusText, 6), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
            } else {
                composer.startReplaceGroup(-1308536844);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit path; the early returns above register their own blocks instead.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IndexedLambda(changed, 4);
        }
    }

    /**
     * Records which version was deferred and a reminder time 86400000 ms (24 hours) after now,
     * then hides the dialog. It uses the wall clock, unlike recordReviewPrompt's boot-relative
     * clock, so the reminder survives a reboot but follows changes to the device clock.
     */
    public static final void deferUpdateReminder(DialogHandle updateClient, DialogConfig update, MutableValue dialogVisible) {
        updateClient.preferences.edit().putLong("deferredVersion", update.versionCode)
                .putLong("remindAt", System.currentTimeMillis() + 86400000L).apply();
        dialogVisible.setValue(Boolean.FALSE);
    }

    /**
     * Shows notification items in a full-screen dialog, filtered by a saved date range, with an
     * optional date-range picker and a detail view for the selected item. Items are sorted on
     * every run, a map from each item's id to its successor in sorted order feeds the detail view,
     * and range, start and end are saveable values.
     */
    public static final void NotificationList(List items, ValueConverter converter, ContentSlot onClose,
            ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1534537206);
        // items uses 4 or 2 and converter 32 or 16; onClose's group comes only from changed, and
        // the skip check compares against 2 + 16 + 128 = 146.
        int dirtyItems = changed | (composer.changedInstance(items) ? 4 : 2);
        boolean converterChanged = composer.changedInstance(converter);
        // Lower bound for the id map's initial capacity, applied below.
        int minCapacity = 16;
        int dirty = dirtyItems | (converterChanged ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object selectedSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (selectedSlot == emptyMarker) {
                selectedSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableValue selected = (MutableValue) selectedSlot;
            // Sorting runs on every execution of the body and is not remembered; sortedWith
            // produces a new sorted list, so items itself is not reordered.
            DaySorter daySorter = new DaySorter(11);
            Iterable sorted = CollectionSort.sortedWith(items, new ListSorter(0, daySorter));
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
            MutableValue range = (MutableValue) SaveableStates.rememberSaveable(rangeKeys, (ContentSlot) rangeInit,
                    composer, 48);
            Object[] startKeys = new Object[0];
            // The start and end initialisers are rebuilt when dayStart changes, index 0 for the
            // start and 1 for the end; both are passed with empty key arrays.
            boolean startChanged = composer.changedLong(dayStart);
            Object startInit = composer.rememberedValue();
            if (startChanged || startInit == emptyMarker) {
                startInit = new DayStartEffect(0, dayStart);
                composer.updateRememberedValue(startInit);
            }
            MutableValue rangeStart = (MutableValue) SaveableStates.rememberSaveable(startKeys, (ContentSlot) startInit,
                    composer, 0);
            Object[] endKeys = new Object[0];
            boolean endChanged = composer.changedLong(dayStart);
            Object endInit = composer.rememberedValue();
            if (endChanged || endInit == emptyMarker) {
                endInit = new DayStartEffect(1, dayStart);
                composer.updateRememberedValue(endInit);
            }
            MutableValue rangeEnd = (MutableValue) SaveableStates.rememberSaveable(endKeys, (ContentSlot) endInit,
                    composer, 0);
            Object pickerOpenSlot = composer.rememberedValue();
            if (pickerOpenSlot == emptyMarker) {
                pickerOpenSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(pickerOpenSlot);
            }
            MutableValue pickerOpen = (MutableValue) pickerOpenSlot;
            // Keeps an item when the range is "ALL" or its timestamp lies in [rangeStart,
            // rangeEnd), with the end exclusive. Example: start 0 and end 86400000 keep a
            // timestamp of 86399999 but drop 86400000.
            ArrayList visible = new ArrayList<>();
            for (Object element : sorted) {
                NotificationItem item = (NotificationItem) element;
                if (Checks.areEqual((String) range.getValue(), "ALL")
                        || item.timestamp >= ((Number) rangeStart.getValue()).longValue()
                                && item.timestamp < ((Number) rangeEnd.getValue()).longValue()) {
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
                    pairs.add(new SaveResult(previous, current));
                    previous = current;
                }
                neighbours = pairs;
            }
            // Sizes the map from the pair count with a floor of 16; for duplicate ids a later pair
            // overwrites an earlier one, and the last item in sorted order has no entry.
            int capacity = LayoutKit.mapCapacity(CollectionChecks.collectionSize(neighbours));
            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
            LinkedHashMap nextById = new LinkedHashMap<>(initialCapacity);
            for (SaveResult pair : (Iterable<SaveResult>) neighbours) {
                nextById.put(((NotificationItem) pair.first).id, pair.second);
            }
            // Remembered once; the row action has no captured state.
            Object rowActionSlot = composer.rememberedValue();
            if (rowActionSlot == emptyMarker) {
                rowActionSlot = new LambdaWrapper(4);
                composer.updateRememberedValue(rowActionSlot);
            }
            ComposeContent rowAction = (ComposeContent) rowActionSlot;
            // The row lambda captures the visible list, the successor map and every range and
            // selection state, so the list content can change range and selection itself.
            Checks.FullScreenDialog(onClose, new DialogOptions(false, false, null, false, false, 39),
                    StateFactory.composableLambda(1794788237,
                            new NotificationRow(visible, rowAction, converter, nextById, range, rangeStart, dayStart,
                                    rangeEnd, pickerOpen, selected, onClose, 1),
                            composer),
                    composer, 438);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-230959063);
                // The picker gets rangeEnd minus one day because the stored end is exclusive; a
                // single-day range with start S and end S + 86400000 shows S as both ends.
                DateRange dateRange = DateRanges.rememberDateRange(((Number) rangeStart.getValue()).longValue(),
                        ((Number) rangeEnd.getValue()).longValue() - 86400000L, composer);
                Object closePickerSlot = composer.rememberedValue();
                if (closePickerSlot == emptyMarker) {
                    closePickerSlot = new ReviewEffectL(23, pickerOpen);
                    composer.updateRememberedValue(closePickerSlot);
                }
                DialogKit.PickerDialog((ContentSlot) closePickerSlot,
                        StateFactory.composableLambda(-1800758498,
                                new ReviewEffectE(dateRange, rangeStart, rangeEnd, range, pickerOpen, 8), composer),
                        StateFactory.composableLambda(-1098823905, new ReviewEffectM(18, pickerOpen), composer),
                        StateFactory.composableLambda(-2049895760, new DateRangeEffect(dateRange, 0), composer),
                        composer, 3510);
            } else {
                composer.startReplaceGroup(-234791252);
            }
            composer.endGroup(false);
            // The successor comes from the full sorted list, not the visible one, so it can fall
            // outside the current range; it is null for the last item.
            NotificationItem value = (NotificationItem) selected.getValue();
            if (value == null) {
                composer.startReplaceGroup(-230354967);
            } else {
                composer.startReplaceGroup(-230354966);
                NotificationItem next = (NotificationItem) nextById.get(value.id);
                Object closeDetailSlot = composer.rememberedValue();
                if (closeDetailSlot == emptyMarker) {
                    // Closing the detail goes through a handler that captures selected, remembered
                    // once.
                    closeDetailSlot = new ReviewEffectL(21, selected);
                    composer.updateRememberedValue(closeDetailSlot);
                }
                BoundaryIterator.NotificationDetail(value, next, (ContentSlot) closeDetailSlot, null, composer, 3456);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new NotificationListUpdate(items, converter, onClose, changed, 12);
        }
    }

    /**
     * Draws an icon button whose content lambda is built from count; only count is compared here,
     * and onClick's change bits come from the caller.
     */
    public static final void CountBadgeButton(int count, ContentSlot onClick, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-249751094);
        // Example: with count unchanged and the caller passing 48, dirty = 2 | 48 = 50, 50 & 0x13
        // = 18, so the body is skipped.
        int dirty = (composer.changedInt(count) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsRow.ActionIconButton(onClick, null, false, null, null,
                    StateFactory.composableLambda(837144040, new BadgeContent(count, 0), composer), composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block captures count, changed and onClick so the button can recompose by
            // itself.
            scopeUpdate.updateBlock = new BadgeUpdate(count, changed, onClick);
        }
    }

    /**
     * Draws a coloured header surface whose content lambda holds the title, subtitle, back action
     * and caption.
     */
    public static final void ScreenTopBar(String title, String subtitle, String caption, ContentSlot onBack,
            ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1740645635);
        // Only subtitle (32 or 16) and onBack (2048 or 1024) are compared here; title and caption
        // rely on the caller's bits in changed, and the skip check compares against 2 + 16 + 128 +
        // 1024 = 1170.
        int dirty = changed | (composer.changedObject(subtitle) ? 32 : 16) | (composer.changedInstance(onBack) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The header colour comes from the WorkflowItem provided through LocalStrings, so a
            // different provider changes it without any parameter change.
            SettingsRow.ColoredSurface(null, null,
                    Checks.resolveColor(((WorkflowItem) composer.consume(LocalStrings.current)).headerColor, composer),
                    null, null,
                    StateFactory.composableLambda(512179659, new TopBarContent(title, subtitle, onBack, caption, 2),
                            composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IndexedCallback(title, subtitle, caption, onBack, changed, 1);
        }
    }

    /**
     * Shows summaries in a full-screen dialog with a read-state filter and a period filter, both
     * held in local state that starts at "ALL". Summaries are filtered here; pendingItems and the
     * callbacks are passed straight to the content lambda.
     */
    public static final void FilteredList(int count, List pendingItems, List summaries, String statusText,
            String errorText, ContentSlot onDismiss, ContentSlot onCounterAction, ContentSlot onPrimaryAction,
            ContentSlot onSecondaryAction, ComposeContent onOpen, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(467223472);
        // Nine parameters fill this int's three-bit groups from bit 4 upward, count first with 32
        // or 16 and onSecondaryAction last with 536870912 or 268435456.
        int dirty = changed | (composer.changedInt(count) ? 32 : 16) | (composer.changedInstance(pendingItems) ? 256 : 128)
                | (composer.changedInstance(summaries) ? 2048 : 1024) | (composer.changedObject(statusText) ? 16384 : 8192)
                | (composer.changedObject(errorText) ? 131072 : 65536)
                | (composer.changedInstance(onPrimaryAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecondaryAction) ? 536870912 : 268435456);
        // onOpen has no room left in dirty, so its group lives in a second int; the body is
        // skipped only when both ints read unchanged.
        int dirtyExtra = composer.changedInstance(onOpen) ? 4 : 2;
        if (composer.shouldExecute(dirty & 1, (0x12492491 & dirty) != 306783376 || (dirtyExtra & 3) != 2)) {
            // Plain remembered state, not saveable, so both filters go back to "ALL" if this part
            // of the composition is discarded and rebuilt.
            Object filterSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (filterSlot == emptyMarker) {
                filterSlot = StateFactory.mutableState("ALL");
                composer.updateRememberedValue(filterSlot);
            }
            MutableValue filter = (MutableValue) filterSlot;
            Object periodSlot = composer.rememberedValue();
            if (periodSlot == emptyMarker) {
                periodSlot = StateFactory.mutableState("ALL");
                composer.updateRememberedValue(periodSlot);
            }
            MutableValue period = (MutableValue) periodSlot;
            long currentTimeMillis = System.currentTimeMillis();
            String periodValue = (String) period.getValue();
            long since;
            // TODAY starts at UTC midnight; WEEK subtracts 518400000 ms (six days), covering today
            // plus the six days before; any other period gives 0, which disables the date check.
            // Example: at 3.5 days after the epoch, TODAY gives 259200000 and WEEK gives
            // -259200000.
            if (Checks.areEqual(periodValue, "TODAY")) {
                since = currentTimeMillis / 86400000L * 86400000L;
            } else if (Checks.areEqual(periodValue, "WEEK")) {
                since = currentTimeMillis / 86400000L * 86400000L - 518400000L;
            } else {
                since = 0L;
            }
            ArrayList visible = new ArrayList<>();
            // ALL and CLOUD keep every summary, UNREAD keeps only unread ones and READ only read
            // ones; any other filter, such as COUNTER, keeps none, and each kept item must also
            // have createdAt at or after since.
            for (Object element : summaries) {
                TransactionSummaryItem item = (TransactionSummaryItem) element;
                if ((Checks.areEqual((String) filter.getValue(), "ALL") || Checks.areEqual((String) filter.getValue(), "CLOUD")
                        || Checks.areEqual((String) filter.getValue(), "UNREAD") && !item.read
                        || Checks.areEqual((String) filter.getValue(), "READ") && item.read)
                        && (since == 0L || item.createdAt >= since)) {
                    visible.add(element);
                }
            }
            // The counter section is flagged for ALL and COUNTER only, so with COUNTER the summary
            // list is empty while the counter part stays.
            boolean showsCounter = ArrayUtils.toSet(new String[]{"ALL", "COUNTER"}).contains((String) filter.getValue());
            // visible is rebuilt on every run, while pendingItems passes through unfiltered.
            Checks.FullScreenDialog(onDismiss, new DialogOptions(false, false, null, false, false, 39),
                    StateFactory.composableLambda(-1195574343,
                            new FilterContent(filter, period, showsCounter, count, onPrimaryAction, pendingItems, visible,
                                    statusText, onSecondaryAction, errorText, onOpen, onCounterAction, onDismiss, 0),
                            composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new FilteredListUpdate(count, pendingItems, summaries, statusText, errorText,
                    onDismiss, onCounterAction, onPrimaryAction, onSecondaryAction, onOpen, changed);
        }
    }

    /**
     * Root screen: resolves the saved route into a ScreenType, falls back to a permitted tab when
     * the route is not allowed, and lays out a scaffold with top bar, bottom bar and content
     * lambdas. Effects follow the dashboard summary keys and the account, permissions and route;
     * an action sheet, a confirm sheet and a back handler are added conditionally. The current and
     * previous routes are saveable and are what the tab helpers below read and write.
     */
    public static final void HomeScreen(TransactionSummary dataStore, ActionSet billing, ShopMonitor usageRules,
            MonitoringViewModel logDownload, ReconciliationFilter updateDownload, TransactionStore pendingReview,
            List navItems, Pager recordFocus, CalendarModel editEntry, AttemptSummary dashboardSummary,
            Repository monitoringRepository, SessionData sessionState,
            TransactionReviewViewModel pendingReconciliationStore, TabSet tabs, BrandViewStyle viewStyle,
            long lastSyncTime, ComposeContent onProfile, ComposeContent onSignOut, ComposeContent onDraftReconciliation,
            ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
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
                | (composer.changedObject(dashboardSummary) ? 536870912 : 268435456);
        // Second int for the remaining parameters; enums are compared by ordinal and lastSyncTime
        // by value, so the same enum constant or time counts as unchanged.
        int dirtyExtra = 0x248 | (composer.changedInstance(monitoringRepository) ? 4 : 2)
                | (composer.changedInstance(sessionState) ? 32 : 16)
                | (!composer.changedInstance(pendingReconciliationStore) ? 128 : 256)
                | (composer.changedInt(tabs.ordinal()) ? 2048 : 1024)
                | (composer.changedInt(viewStyle.ordinal()) ? 16384 : 8192)
                | (composer.changedLong(lastSyncTime) ? 131072 : 65536)
                | (composer.changedInstance(onProfile) ? 1048576 : 524288)
                | (composer.changedInstance(onSignOut) ? 8388608 : 4194304)
                | (composer.changedInstance(onDraftReconciliation) ? 67108864 : 33554432);
        // The body is skipped only when both ints read unchanged in every group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirtyExtra) != 38347922)) {
            Object[] routeKeys = new Object[0];
            Object routeInit = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.marker;
            if (routeInit == emptyMarker) {
                routeInit = new SaveableInit(17);
                composer.updateRememberedValue(routeInit);
            }
            // Route and previous route are saveable and start from their initialisers; every
            // navigation helper writes these two values.
            MutableValue route = (MutableValue) SaveableStates.rememberSaveable(routeKeys, (ContentSlot) routeInit,
                    composer, 48);
            Object[] previousKeys = new Object[0];
            Object previousInit = composer.rememberedValue();
            if (previousInit == emptyMarker) {
                previousInit = new SaveableInit(20);
                composer.updateRememberedValue(previousInit);
            }
            MutableValue previousRoute = (MutableValue) SaveableStates.rememberSaveable(previousKeys,
                    (ContentSlot) previousInit, composer, 48);
            String routeValue = (String) route.getValue();
            // requested follows the raw route, while shown below is the tab actually displayed
            // after the permission check.
            ScreenType requested = ScreenTypes.fromRoute(routeValue);
            Set permissions = sessionState.permissions;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ViewZoom viewZoom = DialogKit.rememberViewZoom(composer);
            // Four keys taken from the dashboard summary; a null summary yields four nulls, so the
            // summary effect still runs once with those keys.
            Object[] summaryKeys = {dashboardSummary != null ? dashboardSummary.primaryKey : null,
                    dashboardSummary != null ? dashboardSummary.secondaryKey : null,
                    dashboardSummary != null ? dashboardSummary.tertiaryKey : null,
                    dashboardSummary != null ? dashboardSummary.quaternaryKey : null};
            // (dirty & 0x70000000) equals 536870912 only when dashboardSummary changed; the effect
            // is rebuilt then or when billing changes.
            boolean summaryChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(billing);
            Object summaryEffect = composer.rememberedValue();
            if (summaryChanged || summaryEffect == emptyMarker) {
                summaryEffect = new ShopEffect(dashboardSummary, billing, null, 7);
                composer.updateRememberedValue(summaryEffect);
            }
            BoundaryIterator.launchedEffectKeys(summaryKeys, (ComposableFunction2) summaryEffect, composer);
            Density density = (Density) composer.consume(LocalDensity.current);
            WeakHashMap insetsRegistry = InsetsRegistry.instances;
            // True when the IME insets report a non-zero bottom; the value is read on each run and
            // passed to the bottom-bar lambda.
            boolean insetVisible = ImeState.rememberImeState(composer).insets.bounds().bottom > 0;
            ScreenType shown;
            // Falls back to defaultTabFor when the requested screen is not permitted, so the
            // content never shows a screen the permission set rejects; the saved route itself is
            // not changed here.
            if (isTabAllowed(requested, permissions)) {
                shown = requested;
            } else {
                shown = defaultTabFor(permissions);
            }
            SuccessResult account = sessionState.account;
            String accountValue = account != null ? account.value : null;
            String currentRoute = (String) route.getValue();
            // The route effect captures requested, permissions, route and previousRoute and is
            // rebuilt when any of them changes; it is keyed by account value, permissions and the
            // current route string.
            boolean routeChanged = composer.changedInstance(permissions) | composer.changedInt(requested.ordinal())
                    | composer.changedObject(route) | composer.changedObject(previousRoute);
            Object routeEffect = composer.rememberedValue();
            if (routeChanged || routeEffect == emptyMarker) {
                routeEffect = new ShopRow(requested, permissions, route, previousRoute, null, 1);
                composer.updateRememberedValue(routeEffect);
            }
            BoundaryIterator.launchedEffectTriple(accountValue, permissions, currentRoute,
                    (ComposableFunction2) routeEffect, composer);
            Object pendingActionSlot = composer.rememberedValue();
            if (pendingActionSlot == emptyMarker) {
                pendingActionSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(pendingActionSlot);
            }
            // Holds a pending action, starting as null; it is shared by the run handler and the
            // content lambda.
            MutableValue pendingAction = (MutableValue) pendingActionSlot;
            Object[] sheetKeys = new Object[0];
            Object sheetInit = composer.rememberedValue();
            if (sheetInit == emptyMarker) {
                sheetInit = new SaveableInit(21);
                composer.updateRememberedValue(sheetInit);
            }
            MutableValue actionSheetOpen = (MutableValue) SaveableStates.rememberSaveable(sheetKeys,
                    (ContentSlot) sheetInit, composer, 48);
            // Replace groups with distinct keys keep the slots aligned; the RUN_USSD branch nests
            // its own group so its remembered handler occupies a slot only while that permission
            // is present.
            if ((Boolean) actionSheetOpen.getValue()) {
                composer.startReplaceGroup(369863288);
                ComposeContent runAction;
                // Without RUN_USSD the sheet receives a null run action.
                if (permissions.contains("RUN_USSD")) {
                    composer.startReplaceGroup(-1419077648);
                    boolean runChanged = composer.changedInstance(permissions) | composer.changedInstance(context)
                            | composer.changedObject(route) | composer.changedObject(previousRoute);
                    Object runSlot = composer.rememberedValue();
                    if (runChanged || runSlot == emptyMarker) {
                        runSlot = new ReviewEffectJ(pendingAction, permissions, context, route, previousRoute, 7);
                        composer.updateRememberedValue(runSlot);
                    }
                    runAction = (ComposeContent) runSlot;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1419008116);
                    composer.endGroup(false);
                    runAction = null;
                }
                // The dismiss handler is rebuilt only when the actionSheetOpen state object
                // changes, not when its value does.
                boolean sheetChanged = composer.changedObject(actionSheetOpen);
                Object dismissSheet = composer.rememberedValue();
                if (sheetChanged || dismissSheet == emptyMarker) {
                    dismissSheet = new ActionItemHandler(14, actionSheetOpen);
                    composer.updateRememberedValue(dismissSheet);
                }
                DialogLaunchers.ActionSheet(0, composer, (ContentSlot) dismissSheet, runAction);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endGroup(false);
            Object[] detailKeys = new Object[0];
            Object detailInit = composer.rememberedValue();
            if (detailInit == emptyMarker) {
                detailInit = new SaveableInit(22);
                composer.updateRememberedValue(detailInit);
            }
            MutableValue detailState = (MutableValue) SaveableStates.rememberSaveable(detailKeys,
                    (ContentSlot) detailInit, composer, 48);
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == emptyMarker) {
                filterInit = new SaveableInit(18);
                composer.updateRememberedValue(filterInit);
            }
            MutableValue filterState = (MutableValue) SaveableStates.rememberSaveable(filterKeys,
                    (ContentSlot) filterInit, composer, 48);
            Object refreshingSlot = composer.rememberedValue();
            if (refreshingSlot == emptyMarker) {
                refreshingSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(refreshingSlot);
            }
            MutableValue refreshing = (MutableValue) refreshingSlot;
            Object[] confirmKeys = new Object[0];
            Object confirmInit = composer.rememberedValue();
            if (confirmInit == emptyMarker) {
                confirmInit = new SaveableInit(19);
                composer.updateRememberedValue(confirmInit);
            }
            MutableValue confirmOpen = (MutableValue) SaveableStates.rememberSaveable(confirmKeys,
                    (ContentSlot) confirmInit, composer, 48);
            // Confirm sheet content is remembered once, and its close handler captures
            // confirmOpen.
            if ((Boolean) confirmOpen.getValue()) {
                composer.startReplaceGroup(369881531);
                Object confirmBody = composer.rememberedValue();
                if (confirmBody == emptyMarker) {
                    confirmBody = new ReviewEffectO(9);
                    composer.updateRememberedValue(confirmBody);
                }
                ComposableFunction2 confirmContent = (ComposableFunction2) confirmBody;
                boolean confirmChanged = composer.changedObject(confirmOpen);
                Object closeConfirm = composer.rememberedValue();
                if (confirmChanged || closeConfirm == emptyMarker) {
                    closeConfirm = new ActionItemHandler(8, confirmOpen);
                    composer.updateRememberedValue(closeConfirm);
                }
                ContentSlot onCloseConfirm = (ContentSlot) closeConfirm;
                ReconciliationState.ConfirmSheet(EmptyValues.INSTANCE, confirmContent, onCloseConfirm, composer, 54);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endGroup(false);
            // Runs on every composition of the body and sits between the sheets and the back
            // handler, so its slots lie between theirs.
            RuntimeSupport.ScreenEffect(0, composer);
            // The back handler exists only off the primary tabs; it captures both routes and is
            // rebuilt when either state object changes.
            if (!shown.primaryTab) {
                composer.startReplaceGroup(369886453);
                boolean backChanged = composer.changedObject(route) | composer.changedObject(previousRoute);
                Object backSlot = composer.rememberedValue();
                if (backChanged || backSlot == emptyMarker) {
                    backSlot = new ReviewEffectP(previousRoute, route, 0);
                    composer.updateRememberedValue(backSlot);
                }
                IconSet.BackHandlerEffect(false, (ContentSlot) (BackCallback) backSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-1434913967);
            }
            composer.endGroup(false);
            // Container colour is a fixed constant while the background comes from the
            // WorkflowItem provided through LocalStrings.
            InsetsValue contentInsets = InsetDefaults.contentInsets;
            long containerColor = ColorConstants.defaultColor;
            long backgroundColor = ((WorkflowItem) composer.consume(LocalStrings.current)).backgroundColor;
            // The content lambda captures almost every parameter and state above; a new parameter
            // for the content has to be threaded through ReviewEffectS and into HomeScreenUpdate
            // to survive recomposition.
            LayoutKit.ScreenScaffold(contentInsets,
                    StateFactory.composableLambda(1906090733,
                            new ReviewEffectQ(shown, route, previousRoute, actionSheetOpen, permissions, context,
                                    confirmOpen, onSignOut, refreshing, sessionState, pendingReview, 1),
                            composer),
                    StateFactory.composableLambda(-1154812276,
                            new ReviewEffectR(insetVisible, permissions, shown, context, route, previousRoute), composer),
                    null, null, 0, containerColor, backgroundColor, null,
                    StateFactory.composableLambda(-1608520190,
                            new ReviewEffectS(viewZoom, shown, viewStyle, dataStore, navItems, permissions, context, route,
                                    previousRoute, pendingReview, sessionState, dashboardSummary, monitoringRepository,
                                    detailState, filterState, billing, updateDownload, lastSyncTime, onProfile, tabs,
                                    onSignOut, onDraftReconciliation, pendingReconciliationStore, usageRules, logDownload,
                                    recordFocus, editEntry, refreshing, pendingAction),
                            composer),
                    composer, 806879670);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new HomeScreenUpdate(dataStore, billing, usageRules, logDownload, updateDownload,
                    pendingReview, navItems, recordFocus, editEntry, dashboardSummary, monitoringRepository, sessionState,
                    pendingReconciliationStore, tabs, viewStyle, lastSyncTime, onProfile, onSignOut,
                    onDraftReconciliation, changed);
        }
    }

    /**
     * Builds the message from the fixed text, the screen's title and a full stop, shown as an
     * error toast.
     */
    public static final void showBlockedMessage(Context context, ScreenType screenType) {
        StatusToast.show(context, StringUtils.join("Your account cannot open ", screenType.title, "."), ToastKind.ERROR);
    }

    /**
     * Casts the state's value; a value of another type throws ClassCastException.
     */
    public static final ResultState readAppState(MutableValue mutableValue) {
        return (ResultState) mutableValue.getValue();
    }

    /**
     * Casts and unboxes, so the state must hold a non-null Boolean.
     */
    public static final boolean readFlag(MutableValue mutableValue) {
        return (Boolean) mutableValue.getValue();
    }

    // Remembers the current route and falls back to "more" for routes without their own tab.
    public static final void syncFilterValue(MutableValue current, MutableValue previous) {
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
    public static final void selectTab(ScreenType screenType, MutableValue current, MutableValue previous,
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
    public static final void selectTabNow(ScreenType screenType, MutableValue current, MutableValue previous,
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
    public static final void addPageActions(NodeInfoWrapper nodeInfo, SemanticNode node) {
        SemanticConfig config = node.config;
        KeyedEntries entries = config.entries;
        SemanticKey roleKey = SemanticProperties.role;
        Object roleValue = config.entries.get(roleKey);
        NodeRole role = (NodeRole) (roleValue == null ? null : roleValue);
        // Applies only to actionable nodes, and never when the role is present with value 8; a
        // missing role counts as allowed.
        if (IconSet.isActionable(node) && (role == null || role.value != 8)) {
            Object pageUpValue = entries.get(SemanticActions.pageUp);
            LabeledAction pageUp = (LabeledAction) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            Object pageDownValue = entries.get(SemanticActions.pageDown);
            LabeledAction pageDown = (LabeledAction) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            Object pageLeftValue = entries.get(SemanticActions.pageLeft);
            LabeledAction pageLeft = (LabeledAction) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            Object pageRightValue = entries.get(SemanticActions.pageRight);
            LabeledAction pageRight = (LabeledAction) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }

    /**
     * Builds a Bundle from key-value pairs, picking the typed put call from the value's runtime
     * class.
     */
    public static final Bundle bundleOf(SaveResult... pairs) {
        // Initial capacity equals the number of pairs; every key is expected to be a String, since
        // first is cast.
        Bundle bundle = new Bundle(pairs.length);
        for (SaveResult pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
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
                        IllegalStateHelper.failWithMessage("Illegal value array type ", componentType.getCanonicalName(),
                                " for key \"", key, 34);
                        return null;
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
                    IllegalStateHelper.failWithMessage("Illegal value type ", value.getClass().getCanonicalName(),
                            " for key \"", key, 34);
                    return null;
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
                IllegalStateHelper.throwNoWhenBranch();
                return false;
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
                RuntimeSupport.addSuppressed(throwable, closeFailure);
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
     * Appends a SpecModifier carrying the spec after the existing chain.
     */
    public static final Modifier chainModifierWithSpec(Modifier modifier, ElementSpec spec) {
        return modifier.chain(new SpecModifier(spec));
    }

    /**
     * Returns false only when info and detail are both present and the detail code is 1; a missing
     * info or detail counts as not blocked.
     */
    public static final boolean isNotBlocked(BlockedState blockedState) {
        BlockInfo info = blockedState.info;
        BlockDetail detail;
        BlockCode blockCode;
        if (info != null && (detail = info.detail) != null) {
            int code = detail.code;
            blockCode = new BlockCode(code);
        } else {
            blockCode = null;
        }
        return !(blockCode != null && blockCode.value == 1);
    }

    // Claims a waiter parked in the holder for reuse, or creates a new one.
    public static final CompletionWaiter getOrCreateWaiter(Continuation continuation) {
        // A continuation that is not a holder always gets a new waiter built with mode 1.
        if (!(continuation instanceof ContinuationHolder)) {
            return new CompletionWaiter(1, continuation);
        }
        ContinuationHolder holder = (ContinuationHolder) continuation;
        SentinelValue claimed = Checks.reusableClaimed;
        long offset = ContinuationHolder.reusableOffset;
        Unsafe unsafe;
        CompletionWaiter reused;
        CompletionWaiter claimedWaiter;
        // Each pass rereads the holder's reusable slot: null is replaced by the claimed marker
        // with nothing to reuse; a waiter is swapped for the marker by compare-and-swap; a slot
        // already holding the marker or a Throwable loops until it changes; anything else is
        // reported as inconsistent.
        claimLoop:
        while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            Object state = unsafe.getObjectVolatile(holder, offset);
            reused = null;
            if (state == null) {
                unsafe.putObjectVolatile(holder, offset, claimed);
                claimedWaiter = null;
                break;
            }
            if (state instanceof CompletionWaiter) {
                // A failed swap is retried while the slot still holds the same waiter; once it
                // holds something else, control returns to the outer loop to classify the new
                // value.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(holder, ContinuationHolder.reusableOffset, state, claimed)) {
                        claimedWaiter = (CompletionWaiter) state;
                        break claimLoop;
                    }
                } while (unsafe.getObjectVolatile(holder, offset) == state);
                continue;
            }
            if (state != claimed && !(state instanceof Throwable)) {
                IllegalStateHelper.failWithValue(state, "Inconsistent state ");
                return null;
            }
        }
        if (claimedWaiter != null) {
            long stateOffset = CompletionWaiter.stateOffset;
            Object waiterState = unsafe.getObjectVolatile(claimedWaiter, stateOffset);
            // A claimed waiter whose cancel state carries a cause is released and not reused, so a
            // new waiter is built below.
            if (waiterState instanceof CancelState && ((CancelState) waiterState).cause != null) {
                claimedWaiter.releaseClaim();
            } else {
                // Otherwise the waiter's decision field is reset and its state set to active
                // before handing it back, so it starts like a fresh instance.
                unsafe.putIntVolatile(claimedWaiter, CompletionWaiter.decisionOffset, 536870911);
                unsafe.putObjectVolatile(claimedWaiter, stateOffset, ActiveState.INSTANCE);
                reused = claimedWaiter;
            }
            if (reused != null) {
                return reused;
            }
        }
        // Reached when the slot was empty or the claimed waiter was cancelled; this path builds
        // the waiter with mode 2.
        return new CompletionWaiter(2, continuation);
    }

    public static final Modifier withDefaultSpacing(Modifier modifier) {
        // Same as chainModifierWith, using a ColorFactory built from 23 as the content.
        return chainModifierWith(modifier, new ColorFactory(23));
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
        return ColorKt.argbFromXyz(xRatio * whitePoint[0], yRatio * whitePoint[1], zRatio * whitePoint[2]);
    }
}
