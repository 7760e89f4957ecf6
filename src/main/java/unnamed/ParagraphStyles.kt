package unnamed

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle

/** PlatformParagraphStyle.emojiSupportMatch (a value class, so its getter is Kotlin-only) as its Int value (Default 0, None 1, All 2). */
object ParagraphStyles {
    @JvmStatic
    fun emojiSupportMatch(style: PlatformParagraphStyle): Int = when (style.emojiSupportMatch) {
        EmojiSupportMatch.None -> 1
        EmojiSupportMatch.All -> 2
        else -> 0
    }
}
