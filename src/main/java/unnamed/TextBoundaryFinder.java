/*
 * Finds text boundaries by delegating to TextMeasureKt with the paint and the full text length.
 * Both directions search the whole sequence starting from offset i.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class TextBoundaryFinder extends GraphemeClusterSegmentFinder
{
	public final CharSequence text;
	public final TextPaint paint;

	public TextBoundaryFinder(CharSequence charSequence, TextPaint textPaint)
	{
		this.text = charSequence;
		this.paint = textPaint;
	}

	@Override
	public final int next(int i)
	{
		return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, i, Paint.CURSOR_AFTER);
	}

	@Override
	public final int previous(int i)
	{
		return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, i, Paint.CURSOR_BEFORE);
	}
}
