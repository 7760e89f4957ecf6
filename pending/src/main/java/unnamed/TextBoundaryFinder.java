/*
 * Finds text boundaries by delegating to TextMeasureKt with the paint and the full text length.
 * Both directions search the whole sequence starting from offset i.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBoundaryFinder extends BoundaryIterator
{
	public final CharSequence text;
	public final TextPaint paint;

	public TextBoundaryFinder(CharSequence charSequence, TextPaint textPaint)
	{
		this.text = charSequence;
		this.paint = textPaint;
	}

	@Override
	public final int nextBoundary(int i)
	{
		return TextMeasureKt.nextBoundary(this.paint, this.text, this.text.length(), i);
	}

	@Override
	public final int previousBoundary(int i)
	{
		return TextMeasureKt.previousBoundary(this.paint, this.text, this.text.length(), i);
	}
}
