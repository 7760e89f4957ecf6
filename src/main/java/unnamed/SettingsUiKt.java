/*
 * Gathers unrelated static helpers: shared constants and animation converters, calculator text
 * insertion, a baseline profile reader and writer, audit-log text formatting, collection-to-array
 * copying and composable UI functions. readUncompressedBody builds DexProfileEntry objects, and
 * readMetadataV001 and readMetadataV002 then mutate those objects in place. writeProfile
 * serializes the same entries for each format version through writeDexHeader, writeDexBody,
 * writeHotMethodRegion and writeMethodFlags. The composables build on each other: settingsScreen
 * draws rows via settingsNavRow and card, checkbox goes through triStateCheckbox to
 * checkboxDrawing, and iconButton resolves defaults before iconButtonLayout. The only shared state
 * is the static finals, set once in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.ixratec.momo.MoMoApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Holds only static members; because it is abstract it cannot be instantiated, so every helper is
 * called through the class name.
 */
public abstract class SettingsUiKt {

   /**
    * Shared positive-infinity values for one to four float components, each built once so every
    * reader gets the same object rather than a new allocation.
    */
   public static final AnimationVector1D POS_INF_1 = new AnimationVector1D(Float.POSITIVE_INFINITY);

   public static final AnimationVector2D POS_INF_2 =
      new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

   public static final AnimationVector3D POS_INF_3 =
      new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

   public static final AnimationVector4D POS_INF_4 =
      new AnimationVector4D(
         Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

   /**
    * Negative-infinity counterparts of the values above, built the same way.
    */
   public static final AnimationVector1D NEG_INF_1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);

   public static final AnimationVector2D NEG_INF_2 =
      new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

   public static final AnimationVector3D NEG_INF_3 =
      new AnimationVector3D(
         Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

   public static final AnimationVector4D NEG_INF_4 =
      new AnimationVector4D(
         Float.NEGATIVE_INFINITY,
         Float.NEGATIVE_INFINITY,
         Float.NEGATIVE_INFINITY,
         Float.NEGATIVE_INFINITY);

   /**
    * Two shared IntKey instances for the integers zero and one, each created with a null second
    * argument.
    */
   public static final IntKey KEY_ZERO = new IntKey(0, null);

   public static final IntKey KEY_ONE = new IntKey(1, null);

   /**
    * Zero-length array that collectionToArray returns for empty input, so empty results never
    * allocate; with no slots, a caller cannot write into it.
    */
   public static final Object[] EmptyObjects = new Object[0];

   /**
    * Composable content bodies assigned once in the static initializer below. Each pairs a
    * distinct integer key with a lambda factory, and the trailing false is passed unchanged to
    * every constructor.
    */
   public static final ComposableLambda lambdaL;
   public static final ComposableLambda lambdaM;
   public static final ComposableLambda lambdaN;
   public static final ComposableLambda lambdaO;
   public static final ComposableLambda lambdaP;
   public static final ComposableLambda lambdaQ;
   public static final ComposableLambda lambdaR;
   public static final ComposableLambda lambdaS;
   public static final ComposableLambda lambdaT;
   public static final ComposableLambda lambdaU;
   public static final ComposableLambda lambdaV;
   public static final ComposableLambda lambdaW;
   public static final ComposableLambda lambdaX;
   public static final ComposableLambda lambdaY;
   public static final ComposableLambda lambdaZ;
   public static final ComposableLambda lambdaA;
   public static final ComposableLambda lambdaB;
   public static final ComposableLambda lambdaC;
   public static final ComposableLambda lambdaD;
   public static final ComposableLambda lambdaE;
   public static final ComposableLambda lambdaF;
   public static final ComposableLambda lambdaG;
   public static final ComposableLambda lambdaH;
   public static final ComposableLambda lambdaI;
   public static final ComposableLambda lambdaJ;
   public static final ComposableLambda lambdaK;
   public static final ComposableLambda lambdaLa;
   public static final ComposableLambda lambdaMa;
   public static final ComposableLambda lambdaNa;
   public static final ComposableLambda lambdaOa;
   public static final ComposableLambda lambdaPa;

   /**
    * Classes whose instances canBeSaved accepts directly. Its loop runs exactly seven times, so
    * the array length must stay seven when classes are added or removed.
    */
   public static final Class[] parcelableTypes;

   /**
    * Theme tokens resolved once. cornerMediumShape is the shape card falls back to when its shape
    * default bit is set.
    */
   public static final ColorSchemeKeyTokens surfaceContainerHighest;

   public static final ShapeKeyTokens cornerMediumShape;

   public static final ColorSchemeKeyTokens surfaceVariant;

   public static final float dimmedAlpha;

   public static final float sixDp;

   public static final float oneDp;

   /**
    * Comparator that visibleItemsInRange sorts its result with, so pinned and in-range items come
    * out in one order.
    */
   public static final Comparator itemOrder;

   /**
    * Four-byte constants that differ only in their third byte; both end in a zero byte.
    */
   public static final byte[] PROF_MAGIC;

   public static final byte[] PROM_MAGIC;

   /**
    * Shared empty instance with a zero count and empty backing arrays, so empty results can reuse
    * one object.
    */
   public static final ThreadMap emptyPackedSparse;

   public static final ColorSchemeKeyTokens onSurfaceVariant;

   /**
    * Holds the same factor as dimmedAlpha; the two fields are independent constants.
    */
   public static final float disabledAlpha;

   /**
    * The animation-core vector converters (VectorConvertersKt). floatConverter is the one that animatableOf
    * and checkboxDrawing animate with.
    */
   public static final TwoWayConverter floatConverter;
   public static final TwoWayConverter intConverter;
   public static final TwoWayConverter dpConverter;
   public static final TwoWayConverter dpOffsetConverter;
   public static final TwoWayConverter sizeConverter;
   public static final TwoWayConverter offsetConverter;
   public static final TwoWayConverter rectConverter;
   public static final TwoWayConverter intOffsetConverter;
   public static final TwoWayConverter intSizeConverter;

   static {
      // The block runs once at class initialization, and because every field is final nothing here
      // changes afterwards. Each Function3 key below is distinct from the others.
      lambdaL = ComposableLambdaKt.composableLambdaInstance(-741772526, false, new LambdaFactory23(23));
      lambdaM = ComposableLambdaKt.composableLambdaInstance(-1744081207, false, new LambdaFactory23(26));
      lambdaN = ComposableLambdaKt.composableLambdaInstance(923266783, false, new LambdaFactory23(27));
      lambdaO = ComposableLambdaKt.composableLambdaInstance(-1525293630, false, new LambdaFactory23(28));
      lambdaP = ComposableLambdaKt.composableLambdaInstance(927197952, false, new LambdaFactory23(29));
      lambdaQ = ComposableLambdaKt.composableLambdaInstance(-1710329957, false, new LambdaFactory19(19));
      lambdaR = ComposableLambdaKt.composableLambdaInstance(-2051929686, false, new LambdaFactory19(20));
      lambdaS = ComposableLambdaKt.composableLambdaInstance(441135891, false, new LambdaFactory19(21));
      lambdaT = ComposableLambdaKt.composableLambdaInstance(-419225013, false, new LambdaFactory23(24));
      lambdaU = ComposableLambdaKt.composableLambdaInstance(-1371308808, false, new LambdaFactory23(25));
      lambdaV = ComposableLambdaKt.composableLambdaInstance(430217506, false, new LambdaFactory19(17));
      lambdaW = ComposableLambdaKt.composableLambdaInstance(1780038311, false, new LambdaFactory19(18));
      lambdaX = ComposableLambdaKt.composableLambdaInstance(297209960, false, new LambdaFactory3(3));
      lambdaY = ComposableLambdaKt.composableLambdaInstance(2108370415, false, new LambdaFactory3(27));
      lambdaZ = ComposableLambdaKt.composableLambdaInstance(239311849, false, new LambdaFactory3(28));
      lambdaA = ComposableLambdaKt.composableLambdaInstance(-995447897, false, new LambdaFactory3(29));
      lambdaB = ComposableLambdaKt.composableLambdaInstance(-1956912432, false, new LambdaFactory0(0));
      lambdaC = ComposableLambdaKt.composableLambdaInstance(-1141292150, false, new LambdaFactory7(7));
      lambdaD = ComposableLambdaKt.composableLambdaInstance(-980010099, false, new LambdaFactory7(12));
      lambdaE = ComposableLambdaKt.composableLambdaInstance(-1857678990, false, new LambdaFactory1(3));
      lambdaF = ComposableLambdaKt.composableLambdaInstance(-2105498031, false, new LambdaFactory7(13));
      lambdaG = ComposableLambdaKt.composableLambdaInstance(-948484836, false, new LambdaFactory7(14));
      lambdaH = ComposableLambdaKt.composableLambdaInstance(-959752181, false, new LambdaFactory7(15));
      lambdaI = ComposableLambdaKt.composableLambdaInstance(1260556724, false, new LambdaFactory7(16));
      lambdaJ = ComposableLambdaKt.composableLambdaInstance(2108622629, false, new LambdaFactory7(8));
      lambdaK = ComposableLambdaKt.composableLambdaInstance(1185455203, false, new LambdaFactory7(9));
      lambdaLa = ComposableLambdaKt.composableLambdaInstance(-239306020, false, new LambdaFactory7(10));
      lambdaMa = ComposableLambdaKt.composableLambdaInstance(1655027866, false, new LambdaFactory7(11));
      lambdaNa = ComposableLambdaKt.composableLambdaInstance(-1693755787, false, new LambdaFactory1(1));
      lambdaOa = ComposableLambdaKt.composableLambdaInstance(1207676100, false, new LambdaFactory1(2));
      lambdaPa = ComposableLambdaKt.composableLambdaInstance(773132085, false, new LambdaFactory18(18));
      // Any match in this list makes canBeSaved return true, so the order does not affect the
      // result; only the count, which the loop relies on, matters.
      parcelableTypes = new Class[]{
         Serializable.class,
         Parcelable.class,
         String.class,
         SparseArray.class,
         Binder.class,
         Size.class,
         SizeF.class
      };
      surfaceContainerHighest = ColorSchemeKeyTokens.SurfaceContainerHighest;
      cornerMediumShape = ShapeKeyTokens.CornerMedium;
      surfaceVariant = ColorSchemeKeyTokens.SurfaceVariant;
      dimmedAlpha = 0.38F;
      sixDp = 6.0F;
      oneDp = 1.0F;
      // = foundation's private LazyLayoutMeasuredItemIndexComparator: orders items by index.
      itemOrder = (Comparator) (a, b) -> Intrinsics.compare(((LazyLayoutMeasuredItem) a).getIndex(),
            ((LazyLayoutMeasuredItem) b).getIndex());
      PROF_MAGIC = new byte[]{112, 114, 111, 0};
      PROM_MAGIC = new byte[]{112, 114, 109, 0};
      emptyPackedSparse = new ThreadMap(0, new long[0], new Object[0]);
      onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
      disabledAlpha = 0.38F;
      // Each converter is the library's own TwoWayConverter for its type.
      floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
      intConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
      dpConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
      dpOffsetConverter = VectorConvertersKt.getVectorConverter(DpOffset.Companion);
      sizeConverter = VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion);
      offsetConverter = VectorConvertersKt.getVectorConverter(Offset.Companion);
      rectConverter = VectorConvertersKt.getVectorConverter(Rect.Companion);
      intOffsetConverter = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
      intSizeConverter = VectorConvertersKt.getVectorConverter(IntSize.Companion);
   }

   /**
    * Returns a new expression with input replacing the current selection, or the same value when
    * nothing should change. Commas are stripped, and a lone decimal point is checked against the
    * number around the cursor. The result is refused past 240 characters, and the cursor lands
    * right after the inserted text.
    */
   public static CalculatorExpression insertIntoSelection(CalculatorExpression value, String input) {
      int selectionStart = value.selectionStart;
      int selectionEnd = value.selectionEnd;
      // The selection may be reversed, so the lower end is taken first. start is clamped to the
      // text, and end to the range from start to the text length. Example: text "12+3" with
      // selection 4 to 1 gives start 1 and end 4.
      int min = Math.min(selectionStart, selectionEnd);
      String text = value.text;
      int start = RangesKt.coerceIn(min, 0, text.length());
      int end = RangesKt.coerceIn(Math.max(selectionStart, selectionEnd), start, text.length());
      // Normalise the Unicode minus sign and drop grouping separators
      String normalized = input.replace('\u2212', '-');
      // Grouping commas are removed, so pasting "1,000" inserts "1000". Input made only of commas
      // becomes empty and leaves the value unchanged.
      String insert = StringsKt.replace(normalized, ",", "", false);
      if (insert.length() != 0) {
         // The selected range is deleted first. Because the deleted span began at start, start is
         // also the cursor position inside remaining.
         String remaining = StringsKt.removeRange(text, start, end).toString();
         // A decimal point is only allowed when the number it joins has none yet.
         if (insert.equals(".")) {
            String before = StringsKt.take(remaining, start);
            // Walks left from the cursor while characters are digits or dots, keeping only that
            // run. Example: remaining "12+34" with start 5 stops at '+', leaving before as "34".
            // If the whole prefix is numeric, before stays the whole prefix.
            for (int i = before.length() - 1; -1 < i; i--) {
               char ch = before.charAt(i);
               if (!Character.isDigit(ch) && ch != '.') {
                  // Steps past the non-numeric character so it is excluded from the run.
                  i++;
                  before = before.substring(i);
                  break;
               }
            }
            // Collects the numeric run to the right of the cursor, cut at the first character that
            // is neither a digit nor a dot.
            String after = StringsKt.drop(remaining, start);
            int afterLength = after.length();
            for (int i = 0; i < afterLength; i++) {
               char ch = after.charAt(i);
               if (!Character.isDigit(ch) && ch != '.') {
                  after = after.substring(0, i);
                  break;
               }
            }
            // The number around the cursor already has a decimal point
            if (StringsKt.contains(before, '.', false) || StringsKt.contains(after, '.', false)) {
               // Example: "3.4" with the cursor after the 3 gives before "3" and after ".4"; the
               // dot in after refuses the insertion.
               return value;
            }
            // An empty run means the cursor sits at the start of the text or after an operator, so
            // a leading zero is added: "12+" becomes "12+0.".
            if (before.length() == 0) {
               insert = "0.";
            }
         }
         int length = remaining.length();
         // The limit is checked against the text after the selection is removed, so replacing a
         // long selection can still fit.
         if (insert.length() + length <= 240) {
            // The new cursor is start plus the inserted length; in the "12+0." example it is 3 + 2
            // = 5. The 4 and 0 arguments are passed unchanged on every insertion.
            return new CalculatorExpression(
               remaining.substring(0, start) + insert + remaining.substring(start),
               insert.length() + start, 4, 0);
         }
      }
      return value;
   }

   /**
    * Adds a PainterElement after the given modifier, always centred. When bit 0x10 of defaults is
    * set, the alpha argument is ignored and 1 is used instead.
    */
   public static Modifier paint(Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
         int defaults) {
      Alignment alignment = Alignment.Companion.getCenter();
      float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
      return androidx.compose.ui.draw.PainterModifierKt.paint(modifier, painter, true, alignment,
            androidx.compose.ui.layout.ContentScale.Companion.getInside(), resolvedAlpha, colorFilter);
   }

   /**
    * Reads count two-byte unsigned deltas and returns their running sums, so classes come back as
    * absolute, non-decreasing indices. Example: deltas 3, 2, 5 yield 3, 5, 10. A count of zero
    * returns an empty array without reading.
    */
   public static int[] readClassDeltas(ByteArrayInputStream stream, int count) throws IOException {
      int[] classes = new int[count];
      int current = 0;
      for (int i = 0; i < count; i++) {
         current += (int) FieldUtils.readUnsigned(stream, 2);
         classes[i] = current;
      }
      return classes;
   }

   /**
    * Reads a metadata file whose layout depends on metadataVersion and fills the class data of the
    * given profile entries. Both layouts share a header of dex count, uncompressed size and stored
    * size, followed by the stored block. Only the count width differs: one byte for the first
    * layout and two for the second. Every failure throws an IllegalStateException with its message.
    */
   public static DexProfileEntry[] readMeta(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion,
         DexProfileEntry[] profile) throws IOException {
      byte[] metadataV001 = MiscConstants.METADATA_V001_N;
      if (Arrays.equals(metadataVersion, metadataV001)) {
         // The first metadata layout is refused when the target version is V015_S, with a message
         // asking for newer metadata.
         if (!Arrays.equals(MiscConstants.V015_S, desiredVersion)) {
            if (Arrays.equals(metadataVersion, metadataV001)) {
               int dexFileCount = (int) FieldUtils.readUnsigned(stream, 1);
               long uncompressedSize = FieldUtils.readUnsigned(stream, 4);
               // Argument order matters: the stored length is read here, after the uncompressed
               // size, matching the header order of count, uncompressed size, stored size.
               // readBlock receives both lengths.
               byte[] body = FieldUtils.readBlock(stream, (int) FieldUtils.readUnsigned(stream, 4), (int) uncompressedSize);
               // The payload must be the last thing in the file. A positive byte from read means
               // trailing content, and the whole read returns null.
               if (stream.read() <= 0) {
                  // The block is parsed from an in-memory stream that try-with-resources closes on
                  // every path.
                  try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                     return readMetadataV001(bodyStream, dexFileCount, profile);
                  }
               }
               throw new IllegalStateException("Content found after the end of file");
            }
            throw new IllegalStateException("Unsupported meta version");
         }
         throw new IllegalStateException("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
      }
      // The second layout has no restriction on the desired version; readMetadataV002 decides per
      // version what to keep.
      if (Arrays.equals(metadataVersion, MiscConstants.METADATA_V002)) {
         int dexFileCount = (int) FieldUtils.readUnsigned(stream, 2);
         long uncompressedSize = FieldUtils.readUnsigned(stream, 4);
         byte[] body = FieldUtils.readBlock(stream, (int) FieldUtils.readUnsigned(stream, 4), (int) uncompressedSize);
         if (stream.read() <= 0) {
            try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
               return readMetadataV002(bodyStream, desiredVersion, dexFileCount, profile);
            }
         }
         throw new IllegalStateException("Content found after the end of file");
      }
      throw new IllegalStateException("Unsupported meta version");
   }

   /**
    * Assigns class lists from the first metadata layout to the existing entries, by position. An
    * empty body returns a new empty array rather than the given profile, and a dex count that
    * differs from profile.length is rejected. Otherwise the same array is returned with its
    * entries mutated.
    */
   public static DexProfileEntry[] readMetadataV001(ByteArrayInputStream stream, int dexFileCount,
         DexProfileEntry[] profile) throws IOException {
      int available = stream.available();
      int index = 0;
      if (available == 0) {
         return new DexProfileEntry[0];
      }
      if (dexFileCount == profile.length) {
         String[] names = new String[dexFileCount];
         int[] classSetSizes = new int[dexFileCount];
         // All name headers come first, each as name length, class count, then the UTF-8 name. The
         // class deltas for every dex follow afterwards in the same order.
         for (int i = 0; i < dexFileCount; i++) {
            int nameLength = (int) FieldUtils.readUnsigned(stream, 2);
            classSetSizes[i] = (int) FieldUtils.readUnsigned(stream, 2);
            names[i] = new String(FieldUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
         }
         for (; index < dexFileCount; index++) {
            DexProfileEntry entry = profile[index];
            // The metadata must list dex files in exactly the order of the profile. The first name
            // mismatch returns null, leaving entries before it already updated.
            if (!entry.dexName.equals(names[index])) {
               throw new IllegalStateException("Order of dexfiles in metadata did not match baseline");
            }
            // Stores the class count on the entry and reads that many deltas in the same
            // expression, so the two always agree.
            entry.classes = readClassDeltas(stream, entry.classSetSize = classSetSizes[index]);
         }
         return profile;
      }
      throw new IllegalStateException("Mismatched number of dex files found in metadata");
   }

   /**
    * Reads the second metadata layout, matching each record to a profile entry by dex name instead
    * of by position. Each record holds a skipped two-byte value, the key length, the UTF-8 key, a
    * four-byte type id count, a two-byte class count and the class deltas. typeIdCount is always
    * stored; the class list is stored only when desiredVersion is V001_N.
    */
   public static DexProfileEntry[] readMetadataV002(ByteArrayInputStream stream, byte[] desiredVersion,
         int dexFileCount, DexProfileEntry[] profile) throws IOException {
      if (stream.available() == 0) {
         return new DexProfileEntry[0];
      }
      if (dexFileCount == profile.length) {
         for (int i = 0; i < dexFileCount; i++) {
            // The first field is read only to advance past it.
            FieldUtils.readUnsigned(stream, 2);
            int nameLength = (int) FieldUtils.readUnsigned(stream, 2);
            String profileKey = new String(FieldUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            long typeIdCount = FieldUtils.readUnsigned(stream, 4);
            int classCount = (int) FieldUtils.readUnsigned(stream, 2);
            DexProfileEntry entry;
            find: {
               if (profile.length > 0) {
                  // The dex name is the text after the first "!", or after the first ":" when
                  // there is no "!". Example: "base.apk!classes2.dex" matches an entry named
                  // "classes2.dex". A key with the separator at index 0, or with none, is used
                  // whole.
                  int separator = profileKey.indexOf("!");
                  if (separator < 0) {
                     separator = profileKey.indexOf(":");
                  }
                  String dexName;
                  if (separator > 0) {
                     separator++;
                     dexName = profileKey.substring(separator);
                  } else {
                     dexName = profileKey;
                  }
                  for (int j = 0; j < profile.length; j++) {
                     if (profile[j].dexName.equals(dexName)) {
                        entry = profile[j];
                        break find;
                     }
                  }
               }
               // Reached only when no entry name matched; this returns null below with the missing
               // key in the message.
               entry = null;
            }
            if (entry == null) {
               throw new IllegalStateException("Missing profile key: ".concat(profileKey));
            }
            entry.typeIdCount = typeIdCount;
            // The deltas are read even when they will be discarded, so the next record starts at
            // the right offset.
            int[] classes = readClassDeltas(stream, classCount);
            if (Arrays.equals(desiredVersion, MiscConstants.V001_N)) {
               entry.classSetSize = classCount;
               entry.classes = classes;
            }
         }
         return profile;
      }
      throw new IllegalStateException("Mismatched number of dex files found in metadata");
   }

   /**
    * Reads a profile file in version V010_P only, using a one-byte dex count followed by the same
    * uncompressed size, stored size and block as the metadata reader. Any other version reports an
    * error and returns null.
    */
   public static DexProfileEntry[] readProfile(FileInputStream stream, byte[] version, String apkName)
         throws IOException {
      if (Arrays.equals(version, MiscConstants.V010_P)) {
         int dexFileCount = (int) FieldUtils.readUnsigned(stream, 1);
         long uncompressedSize = FieldUtils.readUnsigned(stream, 4);
         byte[] body = FieldUtils.readBlock(stream, (int) FieldUtils.readUnsigned(stream, 4), (int) uncompressedSize);
         if (stream.read() <= 0) {
            try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
               return readUncompressedBody(bodyStream, apkName, dexFileCount);
            }
         }
         throw new IllegalStateException("Content found after the end of file");
      }
      throw new IllegalStateException("Unsupported version");
   }

   /**
    * Parses an expanded profile body into one entry per dex file. All fixed headers come first,
    * then one body per dex in the same order: the hot method region, the class deltas and a
    * two-bit-per-method flag bitmap. An empty stream returns an empty array regardless of
    * dexFileCount, and inconsistent region sizes return null.
    */
   public static DexProfileEntry[] readUncompressedBody(ByteArrayInputStream stream, String apkName,
         int dexFileCount) throws IOException {
      if (stream.available() == 0) {
         return new DexProfileEntry[0];
      }
      DexProfileEntry[] entries = new DexProfileEntry[dexFileCount];
      for (int i = 0; i < dexFileCount; i++) {
         // Header fields in order: name length, class set size, hot region byte size, dex
         // checksum, method id count, then the UTF-8 name.
         int nameLength = (int) FieldUtils.readUnsigned(stream, 2);
         int classSetSize = (int) FieldUtils.readUnsigned(stream, 2);
         long hotMethodRegionSize = FieldUtils.readUnsigned(stream, 4);
         long dexChecksum = FieldUtils.readUnsigned(stream, 4);
         long numMethodIds = FieldUtils.readUnsigned(stream, 4);
         // Every entry records the caller's apkName. The class array is a placeholder, replaced
         // after the region is parsed, and methods is a TreeMap so indices stay sorted for the
         // writers.
         entries[i] = new DexProfileEntry(apkName, new String(FieldUtils.readBytes(stream, nameLength),
               StandardCharsets.UTF_8), dexChecksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds,
               new int[classSetSize], new TreeMap<>());
      }
      for (int i = 0; i < dexFileCount; i++) {
         DexProfileEntry entry = entries[i];
         int available = stream.available();
         int hotMethodRegionSize = entry.hotMethodRegionSize;
         int numMethodIds = entry.numMethodIds;
         TreeMap methods = entry.methods;
         // The hot region is bounded by byte count, so the loop stops when the remaining bytes
         // fall to this mark. Example: with 100 bytes available and a 20-byte region, reading
         // continues until 80 remain.
         int expectedAvailable = available - hotMethodRegionSize;
         int methodIndex = 0;
         while (stream.available() > expectedAvailable) {
            // Method indices are stored as deltas from the previous hot method; each one is
            // recorded with flag 1.
            methodIndex += (int) FieldUtils.readUnsigned(stream, 2);
            methods.put(methodIndex, 1);
            // Skip the inline cache entries of this method
            for (int inlineCacheCount = (int) FieldUtils.readUnsigned(stream, 2); inlineCacheCount > 0;
                  inlineCacheCount--) {
               FieldUtils.readUnsigned(stream, 2);
               // For map sizes other than 6 and 7, the byte counts entries that each hold a
               // one-byte field, a one-byte class count and that many two-byte values, all
               // skipped. Sizes 6 and 7 carry nothing further.
               int dexPcMapSize = (int) FieldUtils.readUnsigned(stream, 1);
               if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                  for (; dexPcMapSize > 0; dexPcMapSize--) {
                     FieldUtils.readUnsigned(stream, 1);
                     for (int classCount = (int) FieldUtils.readUnsigned(stream, 1); classCount > 0; classCount--) {
                        FieldUtils.readUnsigned(stream, 2);
                     }
                  }
               }
            }
         }
         // Crossing the region end means the sizes disagree with the data, so the method returns
         // null instead of reading the class section from a wrong offset.
         if (stream.available() != expectedAvailable) {
            throw new IllegalStateException("Read too much data during profile line parse");
         }
         entry.classes = readClassDeltas(stream, entry.classSetSize);
         // The bitmap holds two bits per method, rounded up to whole bytes: with 5 methods, 10
         // bits become (10 + 7) & ~7 = 16 bits, so 2 bytes. BitSet.valueOf numbers bits from the
         // low bit of the first byte, so bit m is the first flag and bit m + numMethodIds the
         // second.
         BitSet bits = BitSet.valueOf(FieldUtils.readBytes(stream, (numMethodIds * 2 + 7 & ~7) / 8));
         for (int method = 0; method < numMethodIds; method++) {
            int flags;
            if (bits.get(method)) {
               // The first half of the bitmap maps to flag 2 and the second half to flag 4.
               flags = 2;
            } else {
               flags = 0;
            }
            if (bits.get(method + numMethodIds)) {
               flags |= 4;
            }
            // Only methods with a bitmap bit are touched, and their flags are merged with any hot
            // flag already stored. A hot method with the first bit set ends as 1 | 2 = 3.
            if (flags != 0) {
               Integer existing = (Integer) methods.get(method);
               if (existing == null) {
                  existing = 0;
               }
               methods.put(method, flags | existing.intValue());
            }
         }
      }
      return entries;
   }

   /**
    * Turns stored audit details into newline-joined lines, keeping only fields whose value is
    * non-null, not JSONObject.NULL and not blank. When parsing yields no fields at all, the raw
    * text is returned unchanged. The line format for each field comes from FormatLambdas(5).
    */
   public static final String formatLabel(String raw) {
      List fields = parseAuditFields(raw);
      if (fields.isEmpty()) {
         return raw;
      }
      ArrayList shown = new ArrayList<>();
      Iterator iterator = fields.iterator();
      while (iterator.hasNext()) {
         Object next = iterator.next();
         Pair field = (Pair) next;
         Object fieldValue = field.getSecond();
         if (fieldValue != null && !fieldValue.equals(JSONObject.NULL)
               && !StringsKt.isBlank(String.valueOf(field.getSecond()))) {
            shown.add(next);
         }
      }
      return CollectionsKt.joinToString(shown, "\n", "", "", -1, "...", new MultiCaseFunction(5));
   }

   /**
    * Rewrites a profit-change audit message using MoneyFormat for both amounts, and returns the
    * message unchanged when it does not match the whole pattern. Example: "Profit earned changed
    * from 150 to -20 minor units." becomes "Profit changed from " plus formatMinor(150) plus " to
    * " plus formatMinor(-20) plus ".".
    */
   public static final String describeProfitChange(String message) {
      Pattern pattern = Pattern.compile("Profit earned changed from (-?[0-9]+) to (-?[0-9]+) minor units\\.");
      Matcher matcher = pattern.matcher(message);
      Matcher match;
      // matches requires the entire message to fit the pattern, so extra text before or after
      // leaves the message as it is.
      if (!matcher.matches()) {
         match = null;
      } else {
         match = matcher;
      }
      if (match != null) {
         Long from = StringsKt.toLongOrNull(match.group(1));
         Long to = StringsKt.toLongOrNull(match.group(2));
         // toLongOrNull yields null for digit strings too long for a long, and in that case the
         // original message is kept.
         if (from != null && to != null) {
            message = "Profit changed from " + CurrencyUtils.formatCents(from) + " to " + CurrencyUtils.formatCents(to) + ".";
         }
      }
      return message;
   }

   /**
    * Returns a saved scroll state restored through ScrollState.SAVER. The initial-value
    * callback is kept in the composer's remembered slot. It is rebuilt only when changedInt
    * reports the constant 0 as changed or when nothing is stored yet.
    */
   public static final ScrollState rememberScroll(Composer composerScope) {
      Object[] inputs = new Object[0];
      boolean changed = ((Composer) composerScope).changed(0);
      Composer composer = (Composer) composerScope;
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new SaveableInitLambdas(22);
         composer.updateRememberedValue(remembered);
      }
      Function0 init = (Function0) remembered;
      return (ScrollState) RememberSaveableKt.rememberSaveable(inputs, (Saver) ScrollState.Companion.getSaver(), null, (Function0<Object>) init, composer, 0, 4);
   }

   /**
    * Chains three modifiers in a fixed order: a clip whose shape is picked from the orientation, a
    * ScrollableElement driven by the state and its interaction source, then a ScrollLayoutElement.
    * The two true flags are passed unchanged.
    */
   public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean vertical) {
      Orientation verticalOrientation = Orientation.Vertical;
      Orientation orientation;
      if (vertical) {
         orientation = verticalOrientation;
      } else {
         orientation = Orientation.Horizontal;
      }
      // foundation's own verticalScroll / horizontalScroll build the same clip, scrollable and layout chain.
      return orientation == verticalOrientation ? ScrollKt.verticalScroll(modifier, state, true, null, false)
            : ScrollKt.horizontalScroll(modifier, state, true, null, false);
   }

   /**
    * Fills the accessibility collection info for a node. An explicit COLLECTION_INFO entry is used
    * as given. Otherwise, for a selectable group, the direct children carrying SELECTED are
    * counted and reported as one row or one column, depending on isVerticalList. Nodes with
    * neither get no collection info.
    */
   public static final void setCollectionInfo(androidx.core.view.accessibility.AccessibilityNodeInfoCompat wrapper, SemanticsNode node) {
      AccessibilityNodeInfo info = wrapper.unwrap();
      SemanticsConfiguration config = node.getConfig();
      SemanticsPropertyKey collectionInfoKey = SemanticsProperties.INSTANCE.getCollectionInfo();
      CollectionInfo collectionInfo = (CollectionInfo) SemanticsConfigurationKt.getOrNull(config, collectionInfoKey);
      if (collectionInfo != null) {
         info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.getRowCount(),
               collectionInfo.getColumnCount(), false, 0));
         return;
      }
      ArrayList selectableChildren = new ArrayList<>();
      SemanticsConfiguration groupConfig = node.getConfig();
      SemanticsPropertyKey selectableGroupKey = SemanticsProperties.INSTANCE.getSelectableGroup();
      Object selectableGroup = SemanticsConfigurationKt.getOrNull(groupConfig, selectableGroupKey);
      if (selectableGroup != null) {
         // Only children that define SELECTED are counted; other children in the group are
         // ignored.
         List children = node.getReplacedChildren$ui_release();
         int size = children.size();
         for (int i = 0; i < size; i++) {
            SemanticsNode child = (SemanticsNode) children.get(i);
            SemanticsConfiguration childConfig = child.getConfig();
            SemanticsPropertyKey selectedKey = SemanticsProperties.INSTANCE.getSelected();
            if (childConfig.contains(selectedKey)) {
               selectableChildren.add(child);
            }
         }
      }
      if (!selectableChildren.isEmpty()) {
         // When isVerticalList is true, the collection is reported as one row of n columns;
         // otherwise as n rows of one column. Example: two chips at x 0 and x 100 on the same y
         // give true, so 1 row and 2 columns. A single selected child also gives true, hence 1 by
         // 1.
         boolean vertical = isVerticalList(selectableChildren);
         info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(
               vertical ? 1 : selectableChildren.size(), vertical ? selectableChildren.size() : 1, false, 0));
      }
   }

   /**
    * Maps an auto-lock delay in milliseconds to a label. -1 means disabled, and the listed presets
    * get fixed text. Other positive whole-hour values become a count of hours, so 7200000 gives "2
    * hours". Every other value, 300000 included, falls through to "5 minutes".
    */
   public static String formatDuration(long millis) {
      if (millis == -1L) {
         return "Disabled";
      }
      if (millis == 30000L) {
         return "30 seconds";
      }
      if (millis == 60000L) {
         return "1 minute";
      }
      if (millis == 120000L) {
         return "2 minutes";
      }
      // 300000 skips the remaining checks and reaches the final return directly.
      if (millis != 300000L) {
         if (millis == 600000L) {
            return "10 minutes";
         }
         if (millis == 900000L) {
            return "15 minutes";
         }
         if (millis == 1800000L) {
            return "30 minutes";
         }
         if (millis == 3600000L) {
            return "1 hour";
         }
         // Only positive exact multiples of an hour reach this branch. 5400000 fails the remainder
         // test and becomes "5 minutes".
         if (millis > 0L && millis % 3600000L == 0L) {
            long hours = millis / 3600000L;
            return hours + " hour" + (hours == 1L ? "" : "s");
         }
      }
      return "5 minutes";
   }

   /**
    * Copies a collection into a new Object array, tolerating a size that disagrees with what the
    * iterator yields. Fewer elements trim the array to the count read; more elements grow it by
    * about half each time the end is reached. Empty input returns the shared EmptyObjects.
    */
   public static final Object[] collectionToArray(Collection collection) {
      int size = collection.size();
      Object[] empty = SettingsUiKt.EmptyObjects;
      if (size == 0) {
         return empty;
      }
      Iterator iterator = collection.iterator();
      // A positive size with an empty iterator is treated as empty too.
      if (!iterator.hasNext()) {
         return empty;
      }
      Object[] result = new Object[size];
      int index = 0;
      while (true) {
         int next = index + 1;
         result[index] = iterator.next();
         if (next >= result.length) {
            if (!iterator.hasNext()) {
               return result;
            }
            // The collection grew while copying: enlarge by half
            int newSize = next * 3 + 1 >>> 1;
            // newSize is at most next only after int overflow. In that case the size is capped at
            // 2147483645, and an array already at the cap throws OutOfMemoryError. Example: size 4
            // with a fifth element gives (4 * 3 + 1) >>> 1 = 6.
            if (newSize <= next) {
               newSize = 2147483645;
               if (next >= 2147483645) {
                  throw new OutOfMemoryError();
               }
            }
            result = Arrays.copyOf(result, newSize);
         } else if (!iterator.hasNext()) {
            // When the iterator ends before the array fills, the copy trims it to exactly next
            // elements: a size of 4 that yields 3 returns a 3-element array.
            return Arrays.copyOf(result, next);
         }
         index = next;
      }
   }

   /**
    * Fills array when it has room, otherwise a new array of the same component type. A caller's
    * array with spare slots gets null written just after the last element, and growth and trimming
    * behave as in collectionToArray. Example: a 5-slot array and 3 elements returns the same array
    * with slot 3 set to null.
    */
   public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
      int size = collection.size();
      int index = 0;
      if (size == 0) {
         // With an empty collection, the first slot is nulled so a caller scanning for a
         // terminator sees an empty result; a zero-length array is returned untouched.
         if (array.length > 0) {
            array[0] = null;
            return array;
         }
      } else {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            if (size <= array.length) {
               result = array;
            } else {
               // A fresh array is built with reflection so its runtime type matches the caller's
               // array rather than Object[].
               Object created = Array.newInstance(array.getClass().getComponentType(), size);
               result = (Object[]) created;
            }
            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }
                  int newSize = next * 3 + 1 >>> 1;
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }
                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  // Returning the caller's array keeps its identity; a newly built array is
                  // instead trimmed to the count read.
                  if (result == array) {
                     array[next] = null;
                     return array;
                  }
                  return Arrays.copyOf(result, next);
               }
               index = next;
            }
         }
         // A positive size with an empty iterator ends here and is handled like an empty
         // collection.
         if (array.length > 0) {
            array[0] = null;
         }
      }
      return array;
   }

   /**
    * Trace.setCounter exists only from API level 29, so on older devices the call does nothing.
    */
   public static final void setTraceCounter(String name, long value) {
      if (Build.VERSION.SDK_INT >= 29) {
         Trace.setCounter(name, value);
      }
   }

   /**
    * Serializes profile entries in the layout selected by version, and returns false only for an
    * unrecognized version. V015_S writes a section table with separately stored payloads. V010_P
    * and V005_O write one stored block built by buildUncompressedProfile. V009_O_MR1 and V001_N
    * write plain per-dex records with absolute indices. Any failure, including IOException, is
    * rethrown unchecked through rethrowUnchecked.
    */
   public static boolean writeProfile(ByteArrayOutputStream out, byte[] version, DexProfileEntry[] entries) {
      try {
         byte[] versionN = MiscConstants.V001_N;
         byte[] versionOMr1 = MiscConstants.V009_O_MR1;
         byte[] versionS = MiscConstants.V015_S;
         boolean isS = Arrays.equals(version, versionS);
         int index = 0;
         if (isS) {
            ArrayList sections = new ArrayList<>(3);
            ArrayList payloads = new ArrayList<>(3);
            ProfileSection dexFilesSection;
            try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
               // Dex files section: the count, then per entry the checksum, type id count and
               // method id count as four bytes each, then the key length and the UTF-8 key.
               FieldUtils.writeVarInt(buffer, entries.length);
               // The expected size assumes two bytes for the count and for each key length, beside
               // twelve fixed bytes per entry; hence the start at 2 and 14 per entry. If
               // writeVarInt emits another width, the check below throws IllegalStateException.
               int expectedSize = 2;
               for (int i = 0; i < entries.length; i++) {
                  DexProfileEntry entry = entries[i];
                  FieldUtils.writeUnsigned(buffer, entry.dexChecksum, 4);
                  FieldUtils.writeUnsigned(buffer, entry.typeIdCount, 4);
                  FieldUtils.writeUnsigned(buffer, entry.numMethodIds, 4);
                  String key = profileKey(entry.apkName, entry.dexName, versionS);
                  expectedSize += 14;
                  Charset charset = StandardCharsets.UTF_8;
                  int keyLength = key.getBytes(charset).length;
                  FieldUtils.writeVarInt(buffer, keyLength);
                  expectedSize += keyLength;
                  buffer.write(key.getBytes(charset));
               }
               byte[] contents = buffer.toByteArray();
               if (expectedSize != contents.length) {
                  String message = "Expected size " + expectedSize + ", does not match actual size " + contents.length;
                  throw new IllegalStateException(message);
               }
               // Type 1 is stored without compression; the class and method sections below are
               // marked compressed.
               dexFilesSection = new ProfileSection(1, contents, false);
            }
            sections.add(dexFilesSection);
            ByteArrayOutputStream classBuffer = new ByteArrayOutputStream();
            int dexIndex = 0;
            int expectedClassSize = 0;
            ProfileSection classesSection;
            try {
               while (dexIndex < entries.length) {
                  DexProfileEntry entry = entries[dexIndex];
                  // Classes section: per dex, its index, its class count, then each class as a
                  // delta from the previous one, mirroring readClassDeltas.
                  FieldUtils.writeVarInt(classBuffer, dexIndex);
                  expectedClassSize += 4;
                  FieldUtils.writeVarInt(classBuffer, entry.classSetSize);
                  // The expected size counts two bytes for each header field and two per class. It
                  // uses classSetSize while the loop writes classes.length values, so the two must
                  // agree for the size check to pass.
                  expectedClassSize += entry.classSetSize * 2;
                  int[] classes = entry.classes;
                  int length = classes.length;
                  int previous = 0;
                  while (index < length) {
                     int current = classes[index];
                     FieldUtils.writeVarInt(classBuffer, current - previous);
                     index++;
                     previous = current;
                  }
                  dexIndex++;
                  // index is shared across iterations and reset here, so each dex starts its
                  // deltas from its first class.
                  index = 0;
               }
               byte[] contents = classBuffer.toByteArray();
               if (expectedClassSize != contents.length) {
                  String message = "Expected size " + expectedClassSize + ", does not match actual size "
                        + contents.length;
                  throw new IllegalStateException(message);
               }
               classesSection = new ProfileSection(3, contents, true);
            } catch (Throwable e) {
               try {
                  classBuffer.close();
               } catch (Throwable closeError) {
                  e.addSuppressed(closeError);
               }
               throw e;
            }
            classBuffer.close();
            sections.add(classesSection);
            ProfileSection methodsSection;
            try (ByteArrayOutputStream methodBuffer = new ByteArrayOutputStream()) {
               int expectedMethodSize = 0;
               for (int i = 0; i < entries.length; i++) {
                  DexProfileEntry entry = entries[i];
                  Iterator iterator = entry.methods.entrySet().iterator();
                  // The union of all method flags decides which bitmap slots writeMethodFlags
                  // emits for this dex.
                  int flagsUnion = 0;
                  while (iterator.hasNext()) {
                     flagsUnion |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                  }
                  byte[] flagBytes;
                  try (ByteArrayOutputStream flagBuffer = new ByteArrayOutputStream()) {
                     writeMethodFlags(flagBuffer, flagsUnion, entry);
                     flagBytes = flagBuffer.toByteArray();
                  }
                  byte[] regionBytes;
                  try (ByteArrayOutputStream regionBuffer = new ByteArrayOutputStream()) {
                     writeHotMethodRegion(regionBuffer, entry);
                     regionBytes = regionBuffer.toByteArray();
                  }
                  FieldUtils.writeVarInt(methodBuffer, i);
                  // followingSize covers the two bytes counted for the flag union field plus the
                  // bitmap and the hot region. Example: a 3-byte bitmap and a 10-byte region give
                  // 15. The record adds 6 more for the index and the four-byte size, 21 in total.
                  int followingSize = flagBytes.length + 2 + regionBytes.length;
                  expectedMethodSize += 6;
                  FieldUtils.writeUnsigned(methodBuffer, followingSize, 4);
                  FieldUtils.writeVarInt(methodBuffer, flagsUnion);
                  methodBuffer.write(flagBytes);
                  methodBuffer.write(regionBytes);
                  expectedMethodSize += followingSize;
               }
               byte[] contents = methodBuffer.toByteArray();
               if (expectedMethodSize != contents.length) {
                  String message = "Expected size " + expectedMethodSize + ", does not match actual size "
                        + contents.length;
                  throw new IllegalStateException(message);
               }
               methodsSection = new ProfileSection(4, contents, true);
            }
            sections.add(methodsSection);
            // Payload offsets start after a 12-byte lead plus 16 bytes per table entry. With three
            // sections the first payload sits at 60, and each later one moves by the stored length
            // of the one before.
            long offset = 12L + sections.size() * 16;
            FieldUtils.writeUnsigned(out, sections.size(), 4);
            for (int i = 0; i < sections.size(); i++) {
               ProfileSection section = (ProfileSection) sections.get(i);
               int type = section.type;
               byte[] contents = section.contents;
               long typeId;
               // Section types 1 to 5 map to written ids 0 to 4; the three sections built here
               // write 0, 2 and 3.
               if (type != 1) {
                  if (type != 2) {
                     if (type != 3) {
                        if (type != 4) {
                           if (type != 5) {
                              throw null;
                           }
                           typeId = 4L;
                        } else {
                           typeId = 3L;
                        }
                     } else {
                        typeId = 2L;
                     }
                  } else {
                     typeId = 1L;
                  }
               } else {
                  typeId = 0L;
               }
               FieldUtils.writeUnsigned(out, typeId, 4);
               FieldUtils.writeUnsigned(out, offset, 4);
               int length;
               // Compressed sections store the compressed length followed by the original length;
               // uncompressed sections write 0 in that second field.
               if (section.compressed) {
                  long uncompressedLength = contents.length;
                  byte[] compressed = FieldUtils.compress(contents);
                  payloads.add(compressed);
                  FieldUtils.writeUnsigned(out, compressed.length, 4);
                  FieldUtils.writeUnsigned(out, uncompressedLength, 4);
                  length = compressed.length;
               } else {
                  payloads.add(contents);
                  FieldUtils.writeUnsigned(out, contents.length, 4);
                  FieldUtils.writeUnsigned(out, 0L, 4);
                  length = contents.length;
               }
               offset += (long) length;
            }
            // Payloads follow the whole table in the same order as its entries, so the offsets
            // computed above point at them.
            for (int i = 0; i < payloads.size(); i++) {
               out.write((byte[]) payloads.get(i));
            }
         } else {
            byte[] versionP = MiscConstants.V010_P;
            if (Arrays.equals(version, versionP)) {
               // V010_P and V005_O share framing: a one-byte dex count, the expanded body length,
               // the stored length and the stored body. Only buildUncompressedProfile's layout
               // differs between them.
               byte[] body = buildUncompressedProfile(entries, versionP);
               FieldUtils.writeUnsigned(out, entries.length, 1);
               FieldUtils.writeUnsigned(out, body.length, 4);
               byte[] compressed = FieldUtils.compress(body);
               FieldUtils.writeUnsigned(out, compressed.length, 4);
               out.write(compressed);
               return true;
            }
            if (Arrays.equals(version, versionOMr1)) {
               FieldUtils.writeUnsigned(out, entries.length, 1);
               for (DexProfileEntry entry : entries) {
                  // The method data size is four bytes per method, matching the two values written
                  // for each method below.
                  int methodsSize = entry.methods.size() * 4;
                  String key = profileKey(entry.apkName, entry.dexName, versionOMr1);
                  Charset charset = StandardCharsets.UTF_8;
                  FieldUtils.writeVarInt(out, key.getBytes(charset).length);
                  FieldUtils.writeVarInt(out, entry.classes.length);
                  FieldUtils.writeUnsigned(out, methodsSize, 4);
                  FieldUtils.writeUnsigned(out, entry.dexChecksum, 4);
                  out.write(key.getBytes(charset));
                  // Methods and classes are written here as absolute indices, not deltas. Methods
                  // come in TreeMap order, and each is followed by a zero.
                  for (Integer method : (Set<Integer>) entry.methods.keySet()) {
                     FieldUtils.writeVarInt(out, method);
                     FieldUtils.writeVarInt(out, 0);
                  }
                  int[] classes = entry.classes;
                  for (int classIndex : classes) {
                     FieldUtils.writeVarInt(out, classIndex);
                  }
               }
            } else {
               byte[] versionO = MiscConstants.V005_O;
               if (Arrays.equals(version, versionO)) {
                  byte[] body = buildUncompressedProfile(entries, versionO);
                  FieldUtils.writeUnsigned(out, entries.length, 1);
                  FieldUtils.writeUnsigned(out, body.length, 4);
                  byte[] compressed = FieldUtils.compress(body);
                  FieldUtils.writeUnsigned(out, compressed.length, 4);
                  out.write(compressed);
                  return true;
               }
               // Anything other than the five known versions writes nothing and returns false.
               if (!Arrays.equals(version, versionN)) {
                  return false;
               }
               // V001_N starts with the count as a varint, and each header lists the method count
               // instead of a byte size.
               FieldUtils.writeVarInt(out, entries.length);
               for (DexProfileEntry entry : entries) {
                  String apkName = entry.apkName;
                  TreeMap methods = entry.methods;
                  String key = profileKey(apkName, entry.dexName, versionN);
                  Charset charset = StandardCharsets.UTF_8;
                  FieldUtils.writeVarInt(out, key.getBytes(charset).length);
                  FieldUtils.writeVarInt(out, methods.size());
                  FieldUtils.writeVarInt(out, entry.classes.length);
                  FieldUtils.writeUnsigned(out, entry.dexChecksum, 4);
                  out.write(key.getBytes(charset));
                  for (Integer method : (Set<Integer>) methods.keySet()) {
                     FieldUtils.writeVarInt(out, method);
                  }
                  int[] classes = entry.classes;
                  for (int classIndex : classes) {
                     FieldUtils.writeVarInt(out, classIndex);
                  }
               }
            }
         }
         return true;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Returns the pinned items followed by every item whose index lies between first and last
    * inclusive, then sorts the whole list with itemOrder. An empty items list returns the shared
    * empty list even if pinned has entries.
    */
   public static final List visibleItemsInRange(int first, int last, ArrayList items, List pinned) {
      if (items.isEmpty()) {
         return CollectionsKt.emptyList();
      }
      ArrayList result = new ArrayList<>(pinned);
      int size = items.size();
      for (int i = 0; i < size; i++) {
         LazyLayoutMeasuredItem item = (LazyLayoutMeasuredItem) items.get(i);
         int itemIndex = item.getIndex();
         if (first <= itemIndex && itemIndex <= last) {
            result.add(item);
         }
      }
      CollectionsKt.sortWith(result, itemOrder);
      return result;
   }

   /**
    * Vertical shorthand for scrollable.
    */
   public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
      return verticalScroll(modifier, state, true);
   }

   /**
    * Writes one dex body in the layout readUncompressedBody parses: the hot method region, the
    * class deltas, then the two-part flag bitmap. Example: with 5 methods, method 3 flagged 6 sets
    * bit 3 in byte 0 and bit 8, the first bit of byte 1.
    */
   public static void writeDexBody(ByteArrayOutputStream stream, DexProfileEntry entry) throws IOException {
      writeHotMethodRegion(stream, entry);
      int numMethodIds = entry.numMethodIds;
      int[] classes = entry.classes;
      int previous = 0;
      // Classes are written as deltas from the previous class, so they must be sorted ascending
      // for every delta to be non-negative.
      for (int classIndex : classes) {
         FieldUtils.writeVarInt(stream, classIndex - previous);
         previous = classIndex;
      }
      // Two bits per method: startup (2) and post-startup (4)
      byte[] bitmap = new byte[(numMethodIds * 2 + 7 & ~7) / 8];
      for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
         int method = (Integer) methodEntry.getKey();
         int flags = (Integer) methodEntry.getValue();
         if ((flags & 2) != 0) {
            bitmap[method / 8] |= 1 << method % 8;
         }
         if ((flags & 4) != 0) {
            // Flag 4 uses the second half of the bitmap, offset by numMethodIds bits.
            int bit = method + numMethodIds;
            int byteIndex = bit / 8;
            byte current = bitmap[byteIndex];
            bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
         }
      }
      stream.write(bitmap);
   }

   /**
    * Writes the fixed header that readUncompressedBody reads: key length, class count, hot region
    * size, checksum and method count, then the UTF-8 key. buildUncompressedProfile budgets 16
    * bytes plus the key for it, which assumes two bytes for each varint.
    */
   public static void writeDexHeader(ByteArrayOutputStream stream, DexProfileEntry entry, String key)
         throws IOException {
      Charset charset = StandardCharsets.UTF_8;
      FieldUtils.writeVarInt(stream, key.getBytes(charset).length);
      FieldUtils.writeVarInt(stream, entry.classSetSize);
      FieldUtils.writeUnsigned(stream, entry.hotMethodRegionSize, 4);
      FieldUtils.writeUnsigned(stream, entry.dexChecksum, 4);
      FieldUtils.writeUnsigned(stream, entry.numMethodIds, 4);
      stream.write(key.getBytes(charset));
   }

   /**
    * Writes one slot of numMethodIds bits for each flag other than 1 present in flagsUnion, in the
    * order 2 then 4, and sets the bit of every method holding that flag. Example: union 7 with 5
    * methods gives 2 slots, 10 bits, 2 bytes, and a method 3 with only flag 4 sets bit 5 + 3 = 8.
    * With union 4 there is one slot, and flag 4 bits start at 0.
    */
   public static void writeMethodFlags(ByteArrayOutputStream stream, int flagsUnion, DexProfileEntry entry)
         throws IOException {
      int numMethodIds = entry.numMethodIds;
      byte[] bitmap = new byte[(Integer.bitCount(flagsUnion & ~1) * numMethodIds + 7 & ~7) / 8];
      for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
         int method = (Integer) methodEntry.getKey();
         int flags = (Integer) methodEntry.getValue();
         int slot = 0;
         for (int flag = 1; flag <= 4; flag <<= 1) {
            // A flag counts toward slot numbering only if some method has it, so absent flags take
            // no space.
            if (flag != 1 && (flag & flagsUnion) != 0) {
               if ((flag & flags) == flag) {
                  int bit = slot * numMethodIds + method;
                  int byteIndex = bit / 8;
                  byte current = bitmap[byteIndex];
                  bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
               }
               slot++;
            }
         }
      }
      stream.write(bitmap);
   }

   /**
    * Writes every method with flag 1 as a delta from the previous hot method, followed by a zero.
    * Example: hot methods 2, 5 and 9 give 2, 0, 3, 0, 4, 0. TreeMap iteration is ascending, so
    * deltas are never negative.
    */
   public static void writeHotMethodRegion(ByteArrayOutputStream stream, DexProfileEntry entry) throws IOException {
      int previous = 0;
      for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
         int method = (Integer) methodEntry.getKey();
         if ((((Integer) methodEntry.getValue()).intValue() & 1) == 0) {
            continue;
         }
         FieldUtils.writeVarInt(stream, method - previous);
         FieldUtils.writeVarInt(stream, 0);
         previous = method;
      }
   }

   /**
    * Creates a float AnimatableValue with a visibility threshold of 0.01 using floatConverter; the
    * 8 is passed unchanged to the constructor.
    */
   public static androidx.compose.animation.core.Animatable animatableOf(float initial) {
      Float initialValue = initial;
      Float visibilityThreshold = 0.01F;
      TwoWayConverter converter = SettingsUiKt.floatConverter;
      return new androidx.compose.animation.core.Animatable(initialValue, converter, visibilityThreshold, "Animatable");
   }

   /**
    * Draws a badge as a centred Row. With content it uses the large size and shape plus horizontal
    * padding; without content it uses the small size and shape. Colours default from the theme
    * unless the defaults pass is skipped. A restart block reruns the function with the resolved
    * values.
    */
   public static final void surface(Modifier modifier, long containerColor, long contentColor, Function3 content,
         Composer composerScope, int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // The copy always took the default modifier and the theme's badge colours: mask 7.
      SettingsUiBridges.badge(modifier, containerColor, contentColor, content, composerScope, changed & 1, 7);
   }

   /**
    * Places an anchor and a badge as two child boxes tagged with layoutId "anchor" and "badge",
    * under one node whose measure policy is remembered from BadgeLayout.MEASURE_POLICY. The anchor
    * is centred and composed first; the badge is aligned top-start. Both receive the same
    * BoxScopeImpl and the flag value 54.
    */
   public static final void badgedBox(Function3 badge, Modifier modifier, Function3 anchor,
         Composer composerScope, int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      BadgeKt.BadgedBox(badge, modifier, anchor, composerScope, changed & 0x381, 2);
   }

   /**
    * Lays out content in a box aligned by alignment, or top-start when defaults bit 2 is set. The
    * content lambda is remembered together with the measure policy and rebuilt when the policy
    * changes.
    */
   public static final void alignedBox(Modifier modifier, Alignment alignment, Function3 content,
         Composer composerScope, int changed, int defaults) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      SettingsUiBridges.alignedBox(modifier, alignment, content, composerScope, changed, defaults & 2);
   }

   /**
    * Clickable card that resolves the elevation default and remembers one InteractionSource at its
    * call site. It hands colours picked by enabled to clickableSurface. The elevation value is
    * read from elevationState, which receives the same interaction source and enabled flag.
    */
   public static final void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
         CardColors colors, CardElevation elevation, BorderStroke border, Function3 content,
         Composer composerScope, int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // enabled and elevation were always defaulted by the copy; no interaction source is passed (4 | 32 | 128).
      CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composerScope,
            changed & 1, 164);
   }

   /**
    * Card built on SurfaceHelpers.surface with zero tonal elevation. Bits of defaults mark
    * parameters the caller omitted: 1 modifier, 2 shape, 4 colours, 8 elevation, 0x10 border.
    * Omitted values are filled from cornerMediumShape, the scheme's card colours, a default
    * elevation and no border.
    */
   public static final void card(Modifier modifier, Shape shape, CardColors colors,
         CardElevation elevation, BorderStroke border, Function3 content, Composer composerScope,
         int changed, int defaults) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      CardKt.Card(modifier, shape, colors, elevation, border, content, composerScope, changed, defaults);
   }

   /**
    * Two-state checkbox that maps checked to On or Off, rounds a 2 dp stroke down to whole pixels
    * and forwards to triStateCheckbox with a remembered click lambda. A null onCheckedChange
    * passes a null click, so triStateCheckbox adds no toggle handling. Defaults bit 8 forces
    * enabled to true, and colours come from checkboxColors when defaults are computed.
    */
   public static final void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
         CheckboxColors colors, Composer composerScope, int changed, int defaults) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // The copy always took the default modifier and colours; no interaction source (4 | 16 | 32).
      CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composerScope, changed & 0xffff,
            defaults | 4 | 16 | 32);
   }

   /**
    * Draws the checkbox box and check mark, animating on a transition of state. Two fractions
    * animate: how far the check mark is drawn and how far it is pulled toward the centre. Box and
    * border colours animate only when enabled. All values feed a remembered CheckboxDrawLambda,
    * drawn on a 20 dp square canvas.
    */
   public static final void checkboxDrawing(boolean enabled, ToggleableState state, Modifier modifier,
         CheckboxColors colors, Stroke checkmarkStroke, Stroke outlineStroke, Composer composerScope,
         int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // material3 1.3's private CheckboxImpl is drawn by TriStateCheckbox without a click handler.
      CheckboxKt.TriStateCheckbox(state, null, modifier, enabled, colors, null, composerScope, 0, 32);
   }

   /**
    * Icon button that resolves the modifier, enabled flag, colours and shape defaults, then calls
    * iconButtonLayout. Default colours come from the scheme's cached IconButtonColorsSpec. That
    * spec is created on first use with transparent containers, the current content colour, and
    * that colour at 0.38 alpha for the disabled state.
    */
   public static final void iconButton(Function0 onClick, Modifier modifier, boolean enabled,
         IconButtonColors colors, Shape shape, Function2 content, Composer composerScope, int changed,
         int defaults) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // material3 1.3's IconButton takes no shape (its own circle); colours were always defaulted.
      IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composerScope, changed & ~0xe000,
            defaults | 8 | 16);
   }

   /**
    * Renders the icon button node. It remembers an InteractionSource and applies a minimum touch
    * target and a minimum size of the icon size plus padding on both sides by 40. It then adds a
    * clip and background in the given shape and a clickable with a ripple and role value 0.
    * Content is centred and receives the content colour for the enabled state through
    * LOCAL_CONTENT_COLOR.
    */
   public static final void iconButtonLayout(Modifier modifier, Function0 onClick, boolean enabled, Shape shape,
         IconButtonColors colors, Function2 content, Composer composerScope, int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composerScope, changed & 1, 16);
   }

   /**
    * One settings row: a full-width clickable card with a 14 corner radius, the scheme's
    * surfaceContainer colour and a 1-width outlineVariant border, followed by an 8 spacer. The
    * whole card is the click target because the clickable is in the modifier passed to card.
    * card's defaults value 8 lets it pick the elevation.
    */
   public static final void settingsNavRow(String title, String subtitle, Function0 onClick,
         Composer composerScope, int changed) {
      Composer composer = (Composer) composerScope;
      composer.startRestartGroup(-175408326);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier empty = Modifier.Companion;
         Modifier rowModifier = SettingsUiBridges.clickableSimple(SizeModifiers.fillMaxWidthFraction(empty, 1.0F),
               false, null, onClick, 15);
         RoundedCornerShape shape = RoundedShapes.roundedCorner(14.0F);
         CompositionLocal schemeLocal = ColorResolver.LOCAL_SCHEME;
         card(rowModifier, shape,
               CardStyles.colors(ColorResolver.colorOf(ColorSchemeKeyTokens.SurfaceContainer, composer, 0), composer),
               null, CardStyles.border(1.0F, ColorResolver.colorOf(ColorSchemeKeyTokens.OutlineVariant, composer, 0)),
               ComposableLambdaKt.rememberComposableLambda(255586604, true, new NavRowContentLambda(0, title, subtitle), composer, 54),
               composer, 196608, 8);
         SpacerKt.Spacer(SizeModifiers.height(empty, 8.0F), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RowRestart(title, subtitle, onClick, changed, 12));
      }
   }

   /**
    * Settings screen with four tabs. Dialog visibility flags, the tab index and one more flag are
    * kept with rememberSaveable. The business name is loaded into remembered state by an effect
    * keyed on the user's business id. Rows inside each tab are shown by permission strings or the
    * OWNER role. Caller callbacks drive navigation, while local lambdas open and dismiss dialogs.
    */
   public static final void SettingsIconLambda1(PaddingValues contentPadding, UserAccount user, Set permissions,
         Function0 onOverview, Function0 onAccounts, Function0 onMonitoringProfile, Function0 onAuditTrail,
         Function0 onTeam, Function0 onUssdSetup, Function0 onBackups, long autoLockMillis,
         Function1 onAutoLockChange, ThemeMode themeMode, Function1 onThemeChange, BrandMark branding,
         Function1 onBrandingChange, Function0 onEditAccount, Function0 onSignOut, Composer composerScope,
         int changed) {
      String role = user.role;
      Composer composer = (Composer) composerScope;
      composer.startRestartGroup(1494438998);
      int dirty1 = changed | (composer.changed(contentPadding) ? 4 : 2) | (composer.changed(user) ? 32 : 16);
      int dirty2 = dirty1 | (composer.changedInstance(permissions) ? 256 : 128);
      int dirty3 = dirty2 | (composer.changedInstance(onOverview) ? 2048 : 1024);
      int dirty4 = dirty3 | (composer.changedInstance(onAccounts) ? 16384 : 8192);
      int dirty5 = dirty4 | (composer.changedInstance(onMonitoringProfile) ? 131072 : 65536);
      int dirty6 = dirty5 | (composer.changedInstance(onAuditTrail) ? 1048576 : 524288);
      int dirty = dirty6 | (composer.changedInstance(onTeam) ? 8388608 : 4194304)
            | (composer.changedInstance(onUssdSetup) ? 67108864 : 33554432)
            | (composer.changedInstance(onBackups) ? 536870912 : 268435456);
      // dirtyExtra holds the three-bit slots of the eight parameters from autoLockMillis onward,
      // with 4 for changed and 2 for unchanged.
      int dirtyExtra = (composer.changed(autoLockMillis) ? 4 : 2)
            | (composer.changedInstance(onAutoLockChange) ? 32 : 16)
            | (composer.changed(themeMode.ordinal()) ? 256 : 128)
            | (composer.changedInstance(onThemeChange) ? 2048 : 1024)
            | (composer.changed(branding.ordinal()) ? 16384 : 8192)
            | (composer.changedInstance(onBrandingChange) ? 131072 : 65536)
            | (composer.changedInstance(onEditAccount) ? 1048576 : 524288)
            | (composer.changedInstance(onSignOut) ? 8388608 : 4194304);
      // The body is skipped only when every checked slot in both ints holds the unchanged bit and
      // bit 0 is clear.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x492493) != 4793490, dirty & 1)) {
         Object[] updateInputs = new Object[0];
         Object rememberedUpdateInit = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedUpdateInit == empty) {
            rememberedUpdateInit = new StateInitLambdas(29);
            composer.updateRememberedValue(rememberedUpdateInit);
         }
         // Each dialog has a saved boolean. When it is true, the dialog is composed with a dismiss
         // lambda remembered against that boolean.
         MutableState updateDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(updateInputs, null, null, (Function0<Object>) rememberedUpdateInit, composer, 48, 6);
         if ((Boolean) updateDialogVisible.getValue()) {
            composer.startReplaceGroup(1636825623);
            boolean invalid = composer.changed(updateDialogVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new ToggleLambdas(22, updateDialogVisible);
               composer.updateRememberedValue(dismiss);
            }
            SettingsDialogs.updateDialog((Function0) dismiss, composer, 0);
         } else {
            // Every hidden dialog opens the same placeholder group key, so each branch still opens
            // and closes exactly one group.
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
         Context applicationContext = ((Context) composer.consume(contextLocal)).getApplicationContext();
         // The application context must be the app's own Application subclass; otherwise the cast
         // throws ClassCastException.
         MoMoApplication application = (MoMoApplication) applicationContext;
         Object updateClient = composer.rememberedValue();
         if (updateClient == empty) {
            // The update client is read once and kept, so later recompositions reuse the same
            // instance.
            updateClient = application.getUpdateClient();
            composer.updateRememberedValue(updateClient);
         }
         // availableUpdate is collected as state, so a new value recomposes the screen and changes
         // the update row's summary.
         State availableUpdate = SnapshotStateKt.collectAsState(((AppUpdateChecker) updateClient).updateFlow, null, composer, 0, 1);
         Object[] feedbackInputs = new Object[0];
         Object feedbackInit = composer.rememberedValue();
         if (feedbackInit == empty) {
            feedbackInit = new SaveableInitLambdas(1);
            composer.updateRememberedValue(feedbackInit);
         }
         MutableState feedbackVisible = (MutableState) RememberSaveableKt.rememberSaveable(feedbackInputs, null, null, (Function0<Object>) feedbackInit, composer, 48, 6);
         if ((Boolean) feedbackVisible.getValue()) {
            composer.startReplaceGroup(1636838904);
            boolean invalid = composer.changed(feedbackVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(6, feedbackVisible);
               composer.updateRememberedValue(dismiss);
            }
            SettingsDialogs.feedbackDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] alertsInputs = new Object[0];
         Object alertsInit = composer.rememberedValue();
         if (alertsInit == empty) {
            alertsInit = new SaveableInitLambdas(2);
            composer.updateRememberedValue(alertsInit);
         }
         MutableState amountAlertsVisible = (MutableState) RememberSaveableKt.rememberSaveable(alertsInputs, null, null, (Function0<Object>) alertsInit, composer, 48, 6);
         if ((Boolean) amountAlertsVisible.getValue()) {
            composer.startReplaceGroup(1636844191);
            boolean invalid = composer.changed(amountAlertsVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(7, amountAlertsVisible);
               composer.updateRememberedValue(dismiss);
            }
            AmountAlertsDialog.amountAlertsDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] autoLockInputs = new Object[0];
         Object autoLockInit = composer.rememberedValue();
         if (autoLockInit == empty) {
            autoLockInit = new SaveableInitLambdas(3);
            composer.updateRememberedValue(autoLockInit);
         }
         MutableState autoLockVisible = (MutableState) RememberSaveableKt.rememberSaveable(autoLockInputs, null, null, (Function0<Object>) autoLockInit, composer, 48, 6);
         Object[] appearanceInputs = new Object[0];
         Object appearanceInit = composer.rememberedValue();
         if (appearanceInit == empty) {
            appearanceInit = new SaveableInitLambdas(4);
            composer.updateRememberedValue(appearanceInit);
         }
         MutableState appearanceVisible = (MutableState) RememberSaveableKt.rememberSaveable(appearanceInputs, null, null, (Function0<Object>) appearanceInit, composer, 48, 6);
         Object[] cloudInputs = new Object[0];
         Object cloudInit = composer.rememberedValue();
         if (cloudInit == empty) {
            cloudInit = new SaveableInitLambdas(5);
            composer.updateRememberedValue(cloudInit);
         }
         MutableState businessCloudVisible = (MutableState) RememberSaveableKt.rememberSaveable(cloudInputs, null, null, (Function0<Object>) cloudInit, composer, 48, 6);
         if ((Boolean) businessCloudVisible.getValue()) {
            composer.startReplaceGroup(1636854341);
            boolean invalid = composer.changed(businessCloudVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(8, businessCloudVisible);
               composer.updateRememberedValue(dismiss);
            }
            BranchSections.businessCloudDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] savedNumbersInputs = new Object[0];
         Object savedNumbersInit = composer.rememberedValue();
         if (savedNumbersInit == empty) {
            savedNumbersInit = new SaveableInitLambdas(0);
            composer.updateRememberedValue(savedNumbersInit);
         }
         MutableState savedNumbersVisible = (MutableState) RememberSaveableKt.rememberSaveable(savedNumbersInputs, null, null, (Function0<Object>) savedNumbersInit, composer, 48, 6);
         if ((Boolean) savedNumbersVisible.getValue()) {
            composer.startReplaceGroup(1636860129);
            boolean invalid = composer.changed(savedNumbersVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(5, savedNumbersVisible);
               composer.updateRememberedValue(dismiss);
            }
            SettingsDialogs.savedNumbersDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] counterRulesInputs = new Object[0];
         Object counterRulesInit = composer.rememberedValue();
         if (counterRulesInit == empty) {
            counterRulesInit = new SaveableInitLambdas(6);
            composer.updateRememberedValue(counterRulesInit);
         }
         MutableState counterRulesVisible = (MutableState) RememberSaveableKt.rememberSaveable(counterRulesInputs, null, null, (Function0<Object>) counterRulesInit, composer, 48, 6);
         if ((Boolean) counterRulesVisible.getValue()) {
            composer.startReplaceGroup(1636865829);
            boolean invalid = composer.changed(counterRulesVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(10, counterRulesVisible);
               composer.updateRememberedValue(dismiss);
            }
            BalanceCheckSchedule.balanceCheckScheduleDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] membershipInputs = new Object[0];
         Object membershipInit = composer.rememberedValue();
         if (membershipInit == empty) {
            membershipInit = new SaveableInitLambdas(7);
            composer.updateRememberedValue(membershipInit);
         }
         MutableState membershipVisible = (MutableState) RememberSaveableKt.rememberSaveable(membershipInputs, null, null, (Function0<Object>) membershipInit, composer, 48, 6);
         Object[] monitoringInputs = new Object[0];
         Object monitoringInit = composer.rememberedValue();
         if (monitoringInit == empty) {
            monitoringInit = new SaveableInitLambdas(8);
            composer.updateRememberedValue(monitoringInit);
         }
         MutableState monitoringExpanded = (MutableState) RememberSaveableKt.rememberSaveable(monitoringInputs, null, null, (Function0<Object>) monitoringInit, composer, 48, 6);
         Object[] spareInputs = new Object[0];
         Object spareInit = composer.rememberedValue();
         if (spareInit == empty) {
            spareInit = new SaveableInitLambdas(9);
            composer.updateRememberedValue(spareInit);
         }
         RememberSaveableKt.rememberSaveable(spareInputs, null, null, (Function0<Object>) spareInit, composer, 48, 6);
         if ((Boolean) membershipVisible.getValue()) {
            composer.startReplaceGroup(1636875681);
            boolean invalid = composer.changed(membershipVisible);
            Object dismiss = composer.rememberedValue();
            if (invalid || dismiss == empty) {
               dismiss = new DismissLambdas(11, membershipVisible);
               composer.updateRememberedValue(dismiss);
            }
            MembershipPaywall.membershipDialog((Function0) dismiss, composer, 0);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         Object[] tabInputs = new Object[0];
         Object tabInit = composer.rememberedValue();
         if (tabInit == empty) {
            tabInit = new SaveableInitLambdas(10);
            composer.updateRememberedValue(tabInit);
         }
         // Selected tab index: 0 Business, 1 Counter, 2 Account, 3 System, matching the tabs list
         // below. Any other value renders an empty body.
         MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(tabInputs, null, null, (Function0<Object>) tabInit, composer, 48, 6);
         Context context = (Context) composer.consume(contextLocal);
         // The business id is the device identity's (DeviceIdentityRepository), observed as state.
         Object identityFlow = composer.rememberedValue();
         if (identityFlow == empty) {
            identityFlow = application.getIdentityRepository().observeIdentity();
            composer.updateRememberedValue(identityFlow);
         }
         AppIdentity identity = (AppIdentity) SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) identityFlow, null, null, composer, 48, 2).getValue();
         String businessId = identity != null ? identity.businessId : null;
         boolean contextChanged = composer.changedInstance(context);
         Object loader = composer.rememberedValue();
         // The loader is rebuilt when the context instance changes. The name state starts as an
         // empty string and is handed to the effect together with the loader.
         if (contextChanged || loader == empty) {
            loader = new BusinessNameLoader(context, null);
            composer.updateRememberedValue(loader);
         }
         Function2 loadBusinessName = (Function2) loader;
         Object rememberedName = composer.rememberedValue();
         if (rememberedName == empty) {
            rememberedName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedName);
         }
         MutableState businessName = (MutableState) rememberedName;
         boolean loaderChanged = composer.changedInstance(loadBusinessName);
         Object effect = composer.rememberedValue();
         if (loaderChanged || effect == empty) {
            effect = new LoadBusinessNameEffect(loadBusinessName, businessName, null, 1);
            composer.updateRememberedValue(effect);
         }
         // Keyed on businessId, so switching business reruns the load.
         EffectsKt.LaunchedEffect(businessId, (Function2) effect, composer, 0);
         List tabs = CollectionsKt.listOf(new String[]{"Business", "Counter", "Account", "System"});
         Modifier screenModifier = PaddingKt.padding(SizeModifiers.FILL_MAX_SIZE, contentPadding);
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         // Node setup follows the same order everywhere here: measure policy, locals, key hash,
         // init, then modifier.
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         State businessNameState = businessName;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
         Function0 factory = UiNodeOps.CONSTRUCTOR;
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocals = UiNodeOps.SET_LOCALS;
         NodeUpdates.set(composer, setLocals, locals);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
         NodeUpdates.setKeyHash(composer, boxedKeyHash, setKeyHash);
         Function1 initNode = UiNodeOps.INIT_NODE;
         NodeUpdates.initNode(composer, initNode);
         Function2 setModifier = UiNodeOps.SET_MODIFIER;
         NodeUpdates.set(composer, setModifier, materialized);
         Modifier emptyModifier = Modifier.Companion;
         Modifier headerModifier = PaddingModifiers.paddingHV(emptyModifier, 14.0F, 10.0F);
         MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdates.set(composer, setMeasurePolicy, headerPolicy);
         NodeUpdates.set(composer, setLocals, headerLocals);
         NodeUpdates.setKeyHash(composer, headerKeyHash, setKeyHash); NodeUpdates.initNode(composer, initNode);
         NodeUpdates.set(composer, setModifier, headerMaterialized);
         String nameValue = (String) businessNameState.getValue();
         // A blank business name falls back to the default subtitle.
         ScreenHeaders.header("Settings", StringsKt.isBlank(nameValue) ? "Your workspace, configured your way."
               : nameValue, "Your business workspace", null, null, null, composer, 390, 56);
         composer.endNode();
         int tabIndex = ((Number) selectedTab.getValue()).intValue();
         boolean tabChanged = composer.changed(selectedTab);
         Object onTabSelect = composer.rememberedValue();
         if (tabChanged || onTabSelect == empty) {
            onTabSelect = new TabSelectLambda(10, selectedTab);
            composer.updateRememberedValue(onTabSelect);
         }
         // segmentedTabs receives the current index and a remembered lambda bound to selectedTab,
         // rebuilt when that state object changes.
         SettingsDialogs.segmentedTabs(tabs, tabIndex, (Function1) onTabSelect, composer, 6);
         // The selected tab value is the movable group's key, so the body's group identity changes
         // with each tab; the scroll state is remembered inside that group.
         composer.startMovableGroup(-1383910788, ((Number) selectedTab.getValue()).intValue());
         Modifier bodyModifier = PaddingModifiers.paddingAll(verticalScroll(
               SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true)), rememberScroll(composer)), 14.0F);
         MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
         Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeUpdates.set(composer, setMeasurePolicy, bodyPolicy);
         NodeUpdates.set(composer, setLocals, bodyLocals);
         NodeUpdates.setKeyHash(composer, bodyKeyHash, setKeyHash); NodeUpdates.initNode(composer, initNode);
         NodeUpdates.set(composer, setModifier, bodyMaterialized);
         int currentTab = ((Number) selectedTab.getValue()).intValue();
         // The tab chain checks 0, 1, 2 and 3. Each branch opens and closes its own replace group,
         // and hidden optional rows share the placeholder key -1231982785.
         if (currentTab != 0) {
            if (currentTab != 1) {
               if (currentTab != 2) {
                  if (currentTab != 3) {
                     composer.startReplaceGroup(-1231982785);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1221831339);
                     CompositionLocal typographyLocal = ThemeColors.LOCAL_TYPOGRAPHY;
                     TextComponent.render("App & data", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                           ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 131070);
                     TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                     TextComponent.render("Appearance, recovery and maintenance.", null,
                           ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0),
                           0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                     SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
                     // For theme and branding labels Dark and Classic, the summary reads "Dark
                     // theme • Classic branding".
                     String appearanceSummary = themeMode.label + " theme \u2022 " + branding.label + " branding";
                     boolean appearanceChanged = composer.changed(appearanceVisible);
                     Object openAppearance = composer.rememberedValue();
                     if (appearanceChanged || openAppearance == empty) {
                        openAppearance = new DismissLambdas(0, appearanceVisible);
                        composer.updateRememberedValue(openAppearance);
                     }
                     settingsNavRow("Appearance", appearanceSummary, (Function0) openAppearance, composer, 6);
                     if (permissions.contains("VIEW_APP_DATA")) {
                        composer.startReplaceGroup(-870682371);
                        // dirty >> 21 & 0x380 moves the onBackups slot from bits 27 to 29 down to
                        // settingsNavRow's onClick slot, and 0x36 sets the title and subtitle
                        // slots to a fixed value. Each permission-gated row uses the same pattern
                        // with its own shift.
                        settingsNavRow("Backups & App Data", "Encrypted backup, restore and data protection",
                              onBackups, composer, dirty >> 21 & 0x380 | 0x36);
                     } else {
                        composer.startReplaceGroup(-1231982785);
                     }
                     composer.endReplaceGroup();
                     UpdateInfo update = (UpdateInfo) availableUpdate.getValue();
                     // With an update available, the summary reads "Version " plus its versionName
                     // plus " available".
                     String updateSummary = update != null ? "Version " + update.versionName + " available" : "Automatic update checks";
                     boolean updateChanged = composer.changed(updateDialogVisible);
                     Object openUpdate = composer.rememberedValue();
                     if (updateChanged || openUpdate == empty) {
                        openUpdate = new DismissLambdas(1, updateDialogVisible);
                        composer.updateRememberedValue(openUpdate);
                     }
                     settingsNavRow("App updates", updateSummary, (Function0) openUpdate, composer, 6);
                     if (permissions.contains("VIEW_AUDIT")) {
                        composer.startReplaceGroup(-870671885);
                        settingsNavRow("Audit Trail", "Financial changes and administrative history", onAuditTrail,
                              composer, dirty >> 12 & 0x380 | 0x36);
                     } else {
                        composer.startReplaceGroup(-1231982785);
                     }
                     composer.endReplaceGroup();
                     if (permissions.contains("VIEW_MONITORING")) {
                        composer.startReplaceGroup(-1220862403);
                        boolean monitoringChanged = composer.changed(monitoringExpanded);
                        Object toggleMonitoring = composer.rememberedValue();
                        if (monitoringChanged || toggleMonitoring == empty) {
                           toggleMonitoring = new DismissLambdas(2, monitoringExpanded);
                           composer.updateRememberedValue(toggleMonitoring);
                        }
                        // The text button only flips monitoringExpanded; the Monitoring profile
                        // row appears while it is true.
                        ButtonComponent.textButton((Function0) toggleMonitoring, null, false, null, null, null,
                              (Function3) ComposableLambdaKt.rememberComposableLambda(990774002, true, new MonitoringToggleLambda(12, monitoringExpanded),
                                    composer, 54), composer, 805306368, 510);
                        if ((Boolean) monitoringExpanded.getValue()) {
                           composer.startReplaceGroup(-870660819);
                           settingsNavRow("Monitoring profile", "Local access configuration", onMonitoringProfile,
                                 composer, dirty >> 9 & 0x380 | 0x36);
                        } else {
                           composer.startReplaceGroup(-1231982785);
                        }
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1231982785);
                     }
                     composer.endReplaceGroup();
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.startReplaceGroup(-1223667345);
                  card(SizeModifiers.fillMaxWidth(emptyModifier), RoundedShapes.roundedCorner(20.0F),
                        CardStyles.colors(
                              ColorResolver.colorOf(ColorSchemeKeyTokens.PrimaryContainer, composer, 0),
                              composer), null, null,
                        ComposableLambdaKt.rememberComposableLambda(2146965621, true, new AccountCardLambda(user, onEditAccount, onSignOut, 6),
                              composer, 54), composer, 196614, 24);
                  SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
                  // Users holding neither MANAGE_USERS nor MANAGE_PERMISSIONS see the row titled
                  // as their own account, but both titles call onTeam. Only the subtitle slot is
                  // fixed (0x30), since the title varies, and the onTeam slot comes down from bits
                  // 21 to 23.
                  settingsNavRow(!permissions.contains("MANAGE_USERS") && !permissions.contains("MANAGE_PERMISSIONS")
                              ? "My Account" : "Team & Access", "Names, usernames, passwords and permissions", onTeam,
                        composer, dirty >> 15 & 0x380 | 0x30);
                  boolean feedbackChanged = composer.changed(feedbackVisible);
                  Object openFeedback = composer.rememberedValue();
                  if (feedbackChanged || openFeedback == empty) {
                     openFeedback = new ToggleLambdas(27, feedbackVisible);
                     composer.updateRememberedValue(openFeedback);
                  }
                  settingsNavRow("Reviews & suggestions", "Share your feedback with Northwind Studio",
                        (Function0) openFeedback, composer, 54);
                  // Transaction amount alerts are listed for the OWNER role only.
                  if (Intrinsics.areEqual(role, "OWNER")) {
                     composer.startReplaceGroup(-870712615);
                     boolean alertsChanged = composer.changed(amountAlertsVisible);
                     Object openAlerts = composer.rememberedValue();
                     if (alertsChanged || openAlerts == empty) {
                        openAlerts = new ToggleLambdas(28, amountAlertsVisible);
                        composer.updateRememberedValue(openAlerts);
                     }
                     settingsNavRow("Transaction amount alerts", "Choose a branch amount range for Owner notifications",
                           (Function0) openAlerts, composer, 54);
                  } else {
                     composer.startReplaceGroup(-1231982785);
                  }
                  composer.endReplaceGroup();
                  String autoLockSummary;
                  // Example: 120000 gives "After 2 minutes in the background". -1 shows "Disabled"
                  // without calling formatDuration.
                  if (autoLockMillis == -1L) {
                     autoLockSummary = "Disabled";
                  } else {
                     autoLockSummary = "After " + formatDuration(autoLockMillis) + " in the background";
                  }
                  boolean autoLockChanged = composer.changed(autoLockVisible);
                  Object openAutoLock = composer.rememberedValue();
                  if (autoLockChanged || openAutoLock == empty) {
                     openAutoLock = new ToggleLambdas(29, autoLockVisible);
                     composer.updateRememberedValue(openAutoLock);
                  }
                  settingsNavRow("Auto-lock", autoLockSummary, (Function0) openAutoLock, composer, 6);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-1224813074);
               CompositionLocal typographyLocal = ThemeColors.LOCAL_TYPOGRAPHY;
               TextComponent.render("Counter operations", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 131070);
               TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
               CompositionLocal schemeLocal = ColorResolver.LOCAL_SCHEME;
               TextComponent.render("SIM routing, safeguards and daily check schedules.", null,
                     ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0), 0L, null, null, 0L, null, 0L,
                     0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
               // Counter rules are listed for the OWNER role only.
               if (Intrinsics.areEqual(role, "OWNER")) {
                  composer.startReplaceGroup(-870782140);
                  boolean rulesChanged = composer.changed(counterRulesVisible);
                  Object openRules = composer.rememberedValue();
                  if (rulesChanged || openRules == empty) {
                     openRules = new ToggleLambdas(25, counterRulesVisible);
                     composer.updateRememberedValue(openRules);
                  }
                  settingsNavRow("Counter rules", "Opening, normal and closing check times", (Function0) openRules,
                        composer, 54);
               } else {
                  composer.startReplaceGroup(-1231982785);
               }
               composer.endReplaceGroup();
               // Without MANAGE_TRANSACTION_SETTINGS, both the routing row and the saved-number
               // row are replaced by a notice.
               if (permissions.contains("MANAGE_TRANSACTION_SETTINGS")) {
                  composer.startReplaceGroup(-1224252532);
                  settingsNavRow("USSD & SIM Setup", "Operator routing and transaction warning limits", onUssdSetup,
                        composer, dirty >> 18 & 0x380 | 0x36);
                  boolean numbersChanged = composer.changed(savedNumbersVisible);
                  Object openNumbers = composer.rememberedValue();
                  if (numbersChanged || openNumbers == empty) {
                     openNumbers = new ToggleLambdas(26, savedNumbersVisible);
                     composer.updateRememberedValue(openNumbers);
                  }
                  settingsNavRow("Saved numbers", "Manage customer number suggestions", (Function0) openNumbers,
                        composer, 54);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1223975795);
                  TextStyle noticeStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                  TextComponent.render("Counter configuration is managed by your Owner.", null,
                        ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0), 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, noticeStyle, composer, 6, 0, 131066);
                  composer.endReplaceGroup();
               }
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-1225859138);
            String currentName = (String) businessNameState.getValue();
            String heading = StringsKt.isBlank(currentName) ? "Business workspace" : currentName;
            CompositionLocal typographyLocal = ThemeColors.LOCAL_TYPOGRAPHY;
            TextComponent.render(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 0, 0, 131070);
            TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            TextComponent.render("Business performance, connected counters and membership.", null,
                  ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composer, 0), 0L,
                  null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
            // The onOverview slot sits in bits 9 to 11 of dirty, so shifting right by 3 lands it
            // in settingsNavRow's onClick slot. The accounts row below shifts by 6 for bits 12 to
            // 14.
            if (permissions.contains("VIEW_DASHBOARD")) {
               composer.startReplaceGroup(-870814803);
               settingsNavRow("Overview", "Today's activity and business position", onOverview, composer,
                     dirty >> 3 & 0x380 | 0x36);
            } else {
               composer.startReplaceGroup(-1231982785);
            }
            composer.endReplaceGroup();
            if (permissions.contains("VIEW_ACCOUNTS")) {
               composer.startReplaceGroup(-870810029);
               settingsNavRow("Accounts & Debt", "Customers, repayments and settlements", onAccounts, composer,
                     dirty >> 6 & 0x380 | 0x36);
            } else {
               composer.startReplaceGroup(-1231982785);
            }
            composer.endReplaceGroup();
            // The Business cloud and Membership rows are only for the OWNER role; other roles get
            // the placeholder groups.
            if (Intrinsics.areEqual(role, "OWNER")) {
               composer.startReplaceGroup(-870805205);
               boolean cloudChanged = composer.changed(businessCloudVisible);
               Object openCloud = composer.rememberedValue();
               if (cloudChanged || openCloud == empty) {
                  openCloud = new ToggleLambdas(23, businessCloudVisible);
                  composer.updateRememberedValue(openCloud);
               }
               settingsNavRow("Business cloud", "Owner email, branches, linked phones and sync", (Function0) openCloud,
                     composer, 54);
            } else {
               composer.startReplaceGroup(-1231982785);
            }
            composer.endReplaceGroup();
            if (Intrinsics.areEqual(role, "OWNER")) {
               composer.startReplaceGroup(-870799649);
               boolean membershipChanged = composer.changed(membershipVisible);
               Object openMembership = composer.rememberedValue();
               if (membershipChanged || openMembership == empty) {
                  openMembership = new ToggleLambdas(24, membershipVisible);
                  composer.updateRememberedValue(openMembership);
               }
               settingsNavRow("Membership", "Plans, access and Mobile Money payments", (Function0) openMembership,
                     composer, 54);
            } else {
               composer.startReplaceGroup(-1231982785);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
         }
         SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
         // Closes the body node, the movable group and the outer column, in that order.
         composer.endNode();
         composer.endReplaceGroup();
         composer.endNode();
         // The appearance and auto-lock dialogs are composed after the column, unlike the other
         // dialogs, which come before it.
         if ((Boolean) appearanceVisible.getValue()) {
            composer.startReplaceGroup(-789689830);
            boolean appearanceChanged = composer.changed(appearanceVisible);
            Object dismissAppearance = composer.rememberedValue();
            if (appearanceChanged || dismissAppearance == empty) {
               dismissAppearance = new DismissLambdas(3, appearanceVisible);
               composer.updateRememberedValue(dismissAppearance);
            }
            IconPainter.alertDialog((Function0) dismissAppearance,
                  (Function2) ComposableLambdaKt.rememberComposableLambda(-4621412, true, new DialogTitleLambda(9, appearanceVisible), composer, 54), null,
                  SettingsDialogs.APPEARANCE_ICON, SettingsDialogs.APPEARANCE_TITLE,
                  (Function2) ComposableLambdaKt.rememberComposableLambda(-1128093663, true, new ContentLambdas(branding, onThemeChange, themeMode, onBrandingChange, 12), composer, 54),
                  null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
         if ((Boolean) autoLockVisible.getValue()) {
            composer.startReplaceGroup(1637205863);
            boolean autoLockChanged = composer.changed(autoLockVisible);
            Object dismissAutoLock = composer.rememberedValue();
            if (autoLockChanged || dismissAutoLock == empty) {
               dismissAutoLock = new DismissLambdas(4, autoLockVisible);
               composer.updateRememberedValue(dismissAutoLock);
            }
            // dirtyExtra & 0x7e passes the autoLockMillis and onAutoLockChange slots unchanged.
            SettingsDialogs.autoLockDialog(autoLockMillis, onAutoLockChange, (Function0) dismissAutoLock, composer,
                  dirtyExtra & 0x7e);
         } else {
            composer.startReplaceGroup(-801350356);
         }
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Uses updateScope instead of assigning block, passing every original argument and
         // changed for the rerun.
         scope.updateScope(new SettingsScreenRestart(contentPadding, user, permissions, onOverview, onAccounts,
               onMonitoringProfile, onAuditTrail, onTeam, onUssdSetup, onBackups, autoLockMillis, onAutoLockChange,
               themeMode, onThemeChange, branding, onBrandingChange, onEditAccount, onSignOut, changed));
      }
   }

   /**
    * Hosts content beside a remembered ContentHolder built from DEFAULT_CONTENT. The provider
    * turns the holder into a provided value. The content lambda receives the modifier, a
    * remembered slot state that starts as null, the content and the holder.
    */
   public static final void contentHost(Modifier modifier, ProvidableCompositionLocal provider, Function3 content,
         Composer composerScope, int changed) {
      Function3 defaultContent = DefaultContents.DEFAULT_CONTENT;
      Composer composer = (Composer) composerScope;
      composer.startRestartGroup(-714464401);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(provider) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      // The body runs unless the modifier, provider, default content and content slots all report
      // unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            MutableState state = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(state);
            remembered = state;
         }
         MutableState slotState = (MutableState) remembered;
         // dirty >> 6 & 0xe moves the default content's slot from bits 6 to 8 into slot 0 of
         // rememberContentHolder.
         ContentHolder holder = rememberContentHolder(defaultContent, composer, dirty >> 6 & 0xe);
         CompositionLocalKt.CompositionLocalProvider(provider.provides(holder),
               (Function2) ComposableLambdaKt.rememberComposableLambda(274270255, true, new ContentLambdas(modifier, slotState, content, holder),
                     composer, 54), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RowRestart(modifier, provider, content, changed, 1));
      }
   }

   /**
    * Tri-state checkbox wrapper. With an onClick, it adds the minimum touch target and a
    * triStateToggleable whose ripple radius is half the checkbox size; with a null onClick,
    * neither is added. The result is padded by 2 and drawn by checkboxDrawing.
    */
   public static final void triStateCheckbox(ToggleableState state, Function0 onClick, Stroke checkmarkStroke,
         Stroke outlineStroke, Modifier modifier, boolean enabled, CheckboxColors colors,
         Composer composerScope, int changed) {
      // Hands on to the real material3 composable (the inlined library copy reached its internals).
      // material3 1.3 draws its own 2 dp strokes; the modifier, enabled and colour slots move down two places.
      CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, colors, null, composerScope,
            changed & 0x7f | changed >> 6 & 0xff80, 32);
   }

   /**
    * Picks a readable title for an audit event. Status changes are titled by their message or by
    * the "to" field of the details. Other known types use a fixed table, and anything else goes
    * through displayName.
    */
   public static final String auditEventTitle(LedgerEvent event) {
      String type = event.action;
      if (Intrinsics.areEqual(type, "TRANSACTION_STATUS_CHANGED")) {
         if (StringsKt.startsWith(event.reason, "Profit earned changed", false)) {
            return "Profit updated";
         }
         // Details are parsed with parseAuditFields, so both JSON and key=value text can supply
         // the target status.
         Object target = MapsKt.toMap((Iterable) parseAuditFields(event.details)).get("to");
         String targetStatus;
         if (target != null) {
            targetStatus = target.toString();
         } else {
            targetStatus = null;
         }
         // Example: details "from=PENDING;to=VOIDED" give "Transaction voided"; an unknown or
         // missing target gives the generic title.
         if (targetStatus != null) {
            switch (targetStatus) {
               case "VOIDED":
                  return "Transaction voided";
               case "CANCELLED":
                  return "Attempt cancelled";
               case "PENDING":
                  return "Transaction needs review";
               case "CONFIRMED":
                  return "Transaction completed";
               case "FAILED":
                  return "Transaction failed";
               default:
                  break;
            }
         }
         return "Transaction status changed";
      }
      switch (type) {
         case "NETWORK_TRANSACTION_EVIDENCE":
            return "Network result recorded";
         case "LEDGER_ACCOUNT_ARCHIVED":
            return "Ledger account archived";
         case "MONITORING_ACCESS_REVOKED":
            return "Monitoring access removed";
         case "CHECK_RECORDED":
            return "Balance check saved";
         case "CHECK_SAVED":
            return "Balance check saved";
         case "CHECK_SNAPSHOT_SAVED":
            return "Balance check saved";
         case "CLOUD_SUPPORT_APPLIED":
            return "Owner support applied";
         case "USSD_ATTEMPT_CREATED":
            return "USSD attempt recorded";
         case "MONITORING_ACCESS_GRANTED":
            return "Monitoring access granted";
         default:
            break;
      }
      // Example: "LEDGER_ENTRY_ADDED" becomes "Ledger entry added" unless KnownLabels or the
      // status labels cover it.
      return displayName(type);
   }

   /**
    * Parses audit details into key-value fields. A JSON object gives one field per key through
    * JsonValueLambda. Any failure, such as text that is not a JSON object, switches to splitting
    * on ';'. Parts without '=' are dropped; the key is the trimmed text before the first '=' and
    * the value the trimmed text after it.
    */
   public static final List parseAuditFields(String raw) {
      Object result;
      try {
         JSONObject object = new JSONObject(raw);
         Iterator<String> keys = object.keys();
         Sequence keySequence = SequencesKt.asSequence(keys);
         JsonValueLambda toField = new JsonValueLambda(object, 0);
         result = SequencesKt.toList(SequencesKt.map(keySequence, toField));
      } catch (Throwable e) {
         // The failure is kept as a result value, so the fallback below can test for it without
         // catching again.
         result = ResultKt.createFailure(e);
      }
      // Not JSON: fall back to "key=value;key=value"
      if (result instanceof Result.Failure) {
         Iterable parts = StringsKt.split(raw, new char[]{';'}, false, 0);
         ArrayList pairs = new ArrayList<>();
         for (Object part : parts) {
            if (StringsKt.contains((String) part, '=', false)) {
               pairs.add(part);
            }
         }
         ArrayList fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
         int size = pairs.size();
         int i = 0;
         while (i < size) {
            Object next = pairs.get(i);
            i++;
            String pair = (String) next;
            // The pair is trimmed before taking the key, so leading spaces vanish but a space
            // before '=' stays: " to =X" gives the key "to ".
            String key = StringsKt.substringBefore(StringsKt.trim((CharSequence) pair).toString(), '=',
                  StringsKt.trim((CharSequence) pair).toString());
            int separator = StringsKt.indexOf(pair, '=', 0, false);
            if (separator != -1) {
               // Only the first '=' splits, so "a=b=c" yields the value "b=c".
               separator++;
               pair = pair.substring(separator, pair.length());
            }
            String fieldValue = StringsKt.trim((CharSequence) pair).toString();
            fields.add(new Pair(key, fieldValue));
         }
         result = fields;
      }
      return (List) result;
   }

   /**
    * Looks up a display name by the key field + ":" + id, for example "branch:7". When it is
    * absent, a fallback label is chosen by field. actor, device and branch have their own text,
    * and any other field gets "Earlier business".
    */
   public static final String displayNameFor(Map names, String field, String id) {
      String name = (String) names.get(new StringBuilder(field).append(":").append(id).toString());
      if (name == null) {
         // hashCode is only a first test; equals confirms the match, so a colliding hash still
         // ends at the default.
         int hashCode = field.hashCode();
         if (hashCode != -1381030494) {
            if (hashCode != -1335157162) {
               if (hashCode == 92645877 && field.equals("actor")) {
                  return "Former or unknown user";
               }
            } else if (field.equals("device")) {
               return "Other or earlier phone";
            }
         } else if (field.equals("branch")) {
            return "Earlier branch";
         }
         return "Earlier business";
      }
      return name;
   }

   /**
    * Turns a code into a label. "USSD" and "CHECK_SNAPSHOT" are fixed, seven status codes use
    * StatusLabels, and codes in KnownLabels use their label. Other codes are split at
    * lower-to-upper case changes and underscores, lowercased with Locale.ROOT and capitalised.
    * Example: "cashIn" gives "Cash in".
    */
   public static final String displayName(String code) {
      if (code.equals("USSD")) {
         return "USSD";
      }
      if (code.equals("CHECK_SNAPSHOT")) {
         return "Balance check";
      }
      if (!code.equals("CONFIRMED") && !code.equals("FAILED") && !code.equals("PENDING") && !code.equals("UNKNOWN")
            && !code.equals("CANCELLED") && !code.equals("VOIDED") && !code.equals("AWAITING_AUTHORIZATION")) {
         if (TransactionTypes.TRANSACTION_TYPES.contains(code)) {
            return TransactionTypes.toDisplayName(code);
         }
         Pattern pattern = Pattern.compile("([a-z])([A-Z])");
         String spaced = pattern.matcher(code).replaceAll("$1 $2");
         String words = spaced.replace('_', ' ');
         // Locale.ROOT keeps the case mapping independent of the device language.
         Locale locale = Locale.ROOT;
         String lower = words.toLowerCase(locale);
         // An empty code skips capitalisation and returns an empty string.
         if (lower.length() > 0) {
            String first = String.valueOf(lower.charAt(0));
            String upperFirst = first.toUpperCase(locale);
            lower = upperFirst + lower.substring(1);
         }
         return lower;
      }
      return StatusLabels.labelFor(code);
   }

   /**
    * Returns a ContentHolder remembered for content and registers a disposable effect keyed on it.
    * The holder is rebuilt when the caller's slot says the content changed (4), or when the slot
    * is not trusted and the composer reports a change. Slot 0, or any slot with bit 3, makes (slot
    * ^ 6) exceed 4 and asks the composer; slot 2 gives 4 and is trusted.
    */
   public static final ContentHolder rememberContentHolder(Function3 content, Composer composerScope,
         int changed) {
      int invalid = (changed & 0xe ^ 6) > 4 && ((Composer) composerScope).changed(content) || (changed & 6) == 4
            ? 1 : 0;
      Composer composer = (Composer) composerScope;
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid != 0 || remembered == empty) {
         remembered = new ContentHolder(content);
         composer.updateRememberedValue(remembered);
      }
      ContentHolder holder = (ContentHolder) remembered;
      boolean holderChanged = composer.changed(holder);
      Object dispose = composer.rememberedValue();
      if (holderChanged || dispose == empty) {
         // The dispose lambda is tied to the holder, so a new holder gets its own effect.
         dispose = new HolderDisposeLambda(7, holder);
         composer.updateRememberedValue(dispose);
      }
      EffectsKt.DisposableEffect(holder, (Function1) dispose, composer, 0);
      return holder;
   }

   /**
    * Decides the orientation flag used by setCollectionInfo from the positions of neighbouring
    * nodes. Each adjacent pair gives absolute x and y distances packed into one long. These are
    * combined with PackedOffset.combine, and the result is true when the y half is less than the x
    * half. Lists with fewer than two nodes return true.
    */
   public static final boolean isVerticalList(ArrayList nodes) {
      if (nodes.size() >= 2) {
         List distances;
         if (nodes.size() <= 1) {
            distances = CollectionsKt.emptyList();
         } else {
            ArrayList collected = new ArrayList<>();
            Object previous = nodes.get(0);
            int last = nodes.size() - 1;
            int i = 0;
            while (i < last) {
               i++;
               Object next = nodes.get(i);
               SemanticsNode current = (SemanticsNode) next;
               SemanticsNode before = (SemanticsNode) previous;
               // positionInRoot packs x in the high 32 bits and y in the low 32 bits as raw float
               // bits, unpacked here with intBitsToFloat.
               float dx = Math.abs(Float.intBitsToFloat((int) (SettingsDialogs.positionInRoot(before) >> 32))
                     - Float.intBitsToFloat((int) (SettingsDialogs.positionInRoot(current) >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (SettingsDialogs.positionInRoot(before) & 0xffffffffL))
                     - Float.intBitsToFloat((int) (SettingsDialogs.positionInRoot(current) & 0xffffffffL)));
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               collected.add(packed);
               previous = next;
            }
            distances = collected;
         }
         long total;
         if (distances.size() == 1) {
            total = (Long) CollectionsKt.first(distances);
         } else {
            if (distances.isEmpty()) {
               throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = CollectionsKt.first(distances);
            int last = distances.size() - 1;
            if (1 <= last) {
               int i = 1;
               while (true) {
                  long next = (Long) distances.get(i);
                  long sum = (Long) accumulator;
                  // Offset plus: the x halves and the y halves added.
                  long combined = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (sum >> 32))
                        + Float.intBitsToFloat((int) (next >> 32))) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat((int) (sum & 0xffffffffL))
                        + Float.intBitsToFloat((int) (next & 0xffffffffL))) & 0xffffffffL;
                  accumulator = combined;
                  if (i == last) {
                     break;
                  }
                  i++;
               }
            }
            total = (Long) accumulator;
         }
         float horizontal = Float.intBitsToFloat((int) (total >> 32));
         // Equal halves, or NaN in either half, make the comparison false and return false.
         if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < horizontal)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Tells whether a value can be stored in saved state. Snapshot states qualify only with the
    * structural, never-equal or referential policy and a saveable inner value, checked
    * recursively; a null inner value is allowed. Other values qualify if they are instances of one
    * of parcelableTypes, except Serializable function objects, which are refused.
    */
   public static final boolean canBeSaved(Object value) {
      if (!(value instanceof SnapshotMutableState)) {
         if (value instanceof Function && value instanceof Serializable) {
            return false;
         }
         for (int i = 0; i < 7; i++) {
            // isInstance is false for null, so a null value returns false here.
            if (parcelableTypes[i].isInstance(value)) {
               return true;
            }
         }
         return false;
      }
      SnapshotMutableState state = (SnapshotMutableState) value;
      if (state.getPolicy() != SnapshotStateKt.structuralEqualityPolicy() && state.getPolicy() != SnapshotStateKt.neverEqualPolicy()
            && state.getPolicy() != SnapshotStateKt.referentialEqualityPolicy()) {
         return false;
      }
      Object inner = state.getValue();
      if (inner != null) {
         return canBeSaved(inner);
      }
      return true;
   }

   /**
    * Builds the expanded profile body for V005_O or V010_P and checks its size against a
    * precomputed total. Per entry, the total is the key bytes plus 16 for the header, two bytes
    * per class, the hot region size and the bitmap bytes. Example: a 12-byte key, 3 classes, a
    * 10-byte region and 5 methods give 28 + 6 + 10 + 2 = 46. A mismatch throws
    * IllegalStateException.
    */
   public static byte[] buildUncompressedProfile(DexProfileEntry[] entries, byte[] version) throws IOException {
      int index = 0;
      int expectedSize = 0;
      for (DexProfileEntry entry : entries) {
         int headerSize = profileKey(entry.apkName, entry.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16;
         // The stored hotMethodRegionSize must equal what writeHotMethodRegion actually writes, or
         // the size check fails.
         int withClasses = entry.classSetSize * 2 + headerSize + entry.hotMethodRegionSize;
         expectedSize += (entry.numMethodIds * 2 + 7 & ~7) / 8 + withClasses;
      }
      ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
      // V005_O places each header directly before its body. Other versions write all headers, then
      // all bodies, which is the layout readUncompressedBody expects.
      if (Arrays.equals(version, MiscConstants.V005_O)) {
         int length = entries.length;
         for (; index < length; index++) {
            DexProfileEntry entry = entries[index];
            writeDexHeader(stream, entry, profileKey(entry.apkName, entry.dexName, version));
            writeDexBody(stream, entry);
         }
      } else {
         for (DexProfileEntry entry : entries) {
            writeDexHeader(stream, entry, profileKey(entry.apkName, entry.dexName, version));
         }
         int length = entries.length;
         for (; index < length; index++) {
            writeDexBody(stream, entries[index]);
         }
      }
      if (stream.size() != expectedSize) {
         String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected="
               + expectedSize;
         throw new IllegalStateException(message);
      }
      return stream.toByteArray();
   }

   /**
    * Builds the key naming a dex file inside an APK. V001_N and V009_O_MR1 use ':' as separator,
    * other versions '!'. Example: "base.apk" with "classes2.dex" gives "base.apk!classes2.dex", or
    * "base.apk:classes2.dex" for N. "classes.dex" alone gives just "base.apk".
    */
   public static String profileKey(String apkName, String dexName, byte[] version) {
      byte[] versionOMr1 = MiscConstants.V009_O_MR1;
      byte[] versionN = MiscConstants.V001_N;
      boolean isN = Arrays.equals(version, versionN);
      String bang = "!";
      String separator;
      if (isN || Arrays.equals(version, versionOMr1)) {
         separator = ":";
      } else {
         separator = "!";
      }
      // With no APK name, the dex name is returned with any other separator replaced by the chosen
      // one.
      if (apkName.length() <= 0) {
         if ("!".equals(separator)) {
            return dexName.replace(":", "!");
         }
         if (":".equals(separator)) {
            return dexName.replace("!", ":");
         }
      } else {
         if (dexName.equals("classes.dex")) {
            return apkName;
         }
         // A dex name that already contains a separator is treated as a full key and only has its
         // separator normalised; a name ending in .apk is returned unchanged.
         if (!dexName.contains("!") && !dexName.contains(":")) {
            if (!dexName.endsWith(".apk")) {
               return new StringBuilder(apkName).append(Arrays.equals(version, versionN) || Arrays.equals(version, versionOMr1) ? ":" : bang).append(dexName).toString();
            }
         } else {
            if ("!".equals(separator)) {
               return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
               return dexName.replace("!", ":");
            }
         }
      }
      return dexName;
   }

   /**
    * Returns 0 for regular, 1 for bold, 2 for italic and 3 for both. Bold means a weight at least
    * that of FontWeightValue.BOLD; italic means style 1.
    */
   public static final int typefaceStyle(androidx.compose.ui.text.font.FontWeight weight, int style) {
      androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
      int isBold;
      if (Intrinsics.compare(weight.getWeight(), bold.getWeight()) >= 0) {
         isBold = 1;
      } else {
         isBold = 0;
      }
      int isItalic;
      if (style == 1) {
         isItalic = 1;
      } else {
         isItalic = 0;
      }
      if (isItalic != 0 && isBold != 0) {
         return 3;
      }
      if (isBold != 0) {
         return 1;
      }
      if (isItalic != 0) {
         return 2;
      }
      return 0;
   }

   /**
    * Converts the Android key code through KeyCodes.keyFromCode.
    */
   public static final long keyOf(KeyEvent event) {
      return Key_androidKt.Key(event.getKeyCode());
   }

   /**
    * ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and any other action, such as ACTION_MULTIPLE,
    * to 0.
    */
   public static final int keyEventType(KeyEvent event) {
      int action = event.getAction();
      if (action != 0) {
         if (action != 1) {
            return 0;
         }
         return 1;
      }
      return 2;
   }

   /**
    * Throws the given throwable unchanged. The cast to T is erased, so checked exceptions pass
    * without wrapping or a throws clause. It never returns; callers write throw
    * rethrowUnchecked(...) only to satisfy flow analysis.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
