package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The brand mark that CounterIconContent draws above its texts (`After2.drawMark(mode, modifier,
 * null, composer, 0)`), sized by the caller's modifier. The first commit has no body for it and no
 * mark artwork: the mark is the "MoMo" wordmark the earlier hand-written brand header showed
 * (CHOSEN), centred in the space the modifier gives. The third slot is never passed (null).
 */
object After2 {
    @JvmStatic
    @Composable
    fun drawMark(mode: BrandMark, modifier: Modifier, extra: Any?) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text("MoMo", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
}
