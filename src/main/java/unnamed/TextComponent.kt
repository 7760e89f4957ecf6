package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * material3 `Text(String, ...)` as the decompiled screens call it. The calls come from a newer
 * material3 whose Text has 18 parameters (`autoSize` after `color`); R8 dropped the ones the app
 * never passes, so a call gives 13 values (14 with `fontFamily`): text, modifier, color, fontSize,
 * fontWeight, [fontFamily,] letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, style, then the Composer, the two
 * `$changed` ints and the `$default` mask, all numbered after that 18-parameter Text. Each call is
 * handed on to the library's own `Text` (17 parameters, no `autoSize`), its masks renumbered.
 * Composable functions take the Composer as a JVM parameter that Kotlin without the Compose plugin
 * can't pass, so the library method is called through a MethodHandle on its JVM signature.
 */
object TextComponent {
    // JVM form of material3 Text(text: String, modifier, color, fontSize, fontStyle, fontWeight,
    // fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
    // maxLines, minLines, onTextLayout, style) + (Composer, $changed, $changed1, $default).
    private val TEXT: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.TextKt"), "Text--4IGK_g",
        MethodType.methodType(
            Void.TYPE,
            arrayOf(
                String::class.java, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
                FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, java.lang.Long.TYPE,
                TextDecoration::class.java, TextAlign::class.java, java.lang.Long.TYPE, Integer.TYPE,
                java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, Function1::class.java, TextStyle::class.java,
                Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
            ),
        ),
    )

    /** The 3-bit `$changed` group of parameter [p] (0-based) of a call with two changed ints. */
    private fun group(changed: Int, changed1: Int, p: Int): Int =
        if (p < 10) (changed ushr (3 * p + 1)) and 7 else (changed1 ushr (3 * (p - 10) + 1)) and 7

    /**
     * Hands a call numbered after the 18-parameter Text on to the library's 17-parameter one:
     * parameter 3 (`autoSize`) goes, the later ones move down by one; the `$changed` groups and
     * `$default` bits move with their parameters.
     */
    private fun call(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        var c0 = changed and 1
        var c1 = 0
        for (q in 0 until 17) {
            val p = if (q < 3) q else q + 1
            val g = group(changed, changed1, p)
            if (q < 10) c0 = c0 or (g shl (3 * q + 1)) else c1 = c1 or (g shl (3 * (q - 10) + 1))
        }
        // fontStyle, textDecoration and onTextLayout (4, 8, 15 here) are never passed: left to default.
        val d = (defaults and 7) or ((defaults ushr 4) shl 3) or (1 shl 4) or (1 shl 8) or (1 shl 15)
        TEXT.invoke(
            text, modifier, color, fontSize, null as FontStyle?, fontWeight, fontFamily, letterSpacing,
            null as TextDecoration?, textAlign as TextAlign?, lineHeight, overflow, softWrap, maxLines, minLines,
            null as Function1<*, *>?, style, composer, c0, c1, d,
        )
    }

    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(
        text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults or (1 shl 7),
    )

    @JvmStatic
    fun render(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /** The shape that also passes `fontFamily` (after `fontWeight`). */
    @JvmStatic
    fun render(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = call(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
