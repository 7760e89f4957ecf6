@file:JvmName("ProgressComponent")

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** StrokeCap by its packed int: 0 Butt, 1 Round, 2 Square (StrokeCap's constructor is internal). */
private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

/**
 * material3 LinearProgressIndicator (determinate, with gapSize and drawStopIndicator) as the
 * decompiled Java calls it: colors as packed Color longs, the stroke cap as its int and the gap
 * as a Dp float; the same seven parameters in the same order, so the changed flags carry over.
 */
@Composable
fun linearIndicator(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    trackColor: Long,
    cap: Int,
    gapSize: Float,
    drawStopIndicator: DrawScope.() -> Unit,
) {
    LinearProgressIndicator(
        progress, modifier, Color(color.toULong()), Color(trackColor.toULong()),
        strokeCaps[cap], gapSize.dp, drawStopIndicator,
    )
}
