/*
 * Handles selection, cut and paste for the text value held by an ActionDispatcher, using its
 * optional clipboard. Cut and paste both rebuild the text with TextValueBuilder from the parts
 * before and after the selection. Each then passes the result to onValueChange with a collapsed
 * cursor, clears the handle state and sets the toolbar flag. Paste also turns Compose span-style
 * annotations on copied Spanned text back into SpanStyle records through decodeSpanStyle.
 */
package unnamed

import android.text.Annotation
import android.text.Spanned

suspend fun ActionDispatcher.showSelectionActions(position: Offset) {
	prepareSelection()
	val selection = selectedContent()
	// selectionBehaviors is notified only when there is selected content and a listener is set.
	if (selection != null) {
		val (selectedText, range) = selection
		val behaviors = selectionBehaviors
		if (behaviors != null) {
			behaviors.onTextSelected(selectedText, range)
		}
	}
}

suspend fun ActionDispatcher.cutAction() {
	// Cutting needs a non-empty selection, an editable field and no PasswordTransformation;
	// otherwise the text and the clipboard are left alone.
	val cutText: TextValue?
	if (!currentValue().selection.collapsed && isEditable() && visualTransformation !is PasswordTransformation) {
		cutText = currentValue().selectedText()
		val before = currentValue().textBeforeSelection(currentValue().text.text.length)
		val after = currentValue().textAfterSelection(currentValue().text.text.length)
		val builder = TextValueBuilder(before)
		builder.append(after)
		val remaining = builder.build()
		val start = currentValue().selection.min
		// The cursor collapses to the old selection start, so cutting selection 2..5 puts it at 2.
		val newValue = ActionDispatcher.createValue(remaining, textRange(start, start))
		onValueChange(newValue)
		setHandleState(HandleState.None)
		state.showToolbar = true
	} else {
		cutText = null
	}
	// The clipboard is written after the value update, so with no clipboard the text is still
	// removed but not copied.
	if (cutText != null) {
		clipboard?.setClipEntry(cutText.toClipEntry())
	}
}

suspend fun ActionDispatcher.clipboardAction() {
	val clipboardManager = clipboard ?: return
	val clipData = clipboardManager.getClipEntry()?.clipData ?: return
	// Only the first clip item is read, and a missing clipboard, entry, item or text ends the
	// paste with no change.
	val clipItem = clipData.getItemAt(0) ?: return
	val charSequence = clipItem.text ?: return
	val payloadText = if (charSequence !is Spanned) {
		TextValue(charSequence.toString())
	} else {
		val annotations = charSequence.getSpans(0, charSequence.length, Annotation::class.java)
		val records = ArrayList<SpanRecord>()
		for (annotation in annotations) {
			// Only annotations under this key are decoded as styles, and text with none of them
			// gets null records.
			if (annotation.key == "androidx.compose.text.SpanStyle") {
				records.add(
					SpanRecord(
						charSequence.getSpanStart(annotation),
						charSequence.getSpanEnd(annotation),
						decodeSpanStyle(annotation.value)
					)
				)
			}
		}
		TextValue(if (records.isEmpty()) null else records, charSequence.toString())
	}
	// A read-only field still decodes the clipboard but changes nothing.
	if (isEditable()) {
		val before = currentValue().textBeforeSelection(currentValue().text.text.length)
		val firstBuilder = TextValueBuilder(before)
		firstBuilder.append(payloadText)
		val withPaste = firstBuilder.build()
		val after = currentValue().textAfterSelection(currentValue().text.text.length)
		val secondBuilder = TextValueBuilder(withPaste)
		secondBuilder.append(after)
		val combined = secondBuilder.build()
		// The paste replaces the selection, and the cursor lands after the pasted text: selection
		// 2..4 plus a three-character paste gives cursor 5.
		val cursor = currentValue().selection.min + payloadText.text.length
		val newValue = ActionDispatcher.createValue(combined, textRange(cursor, cursor))
		onValueChange(newValue)
		setHandleState(HandleState.None)
		state.showToolbar = true
	}
}

// Reads a span style written as a sequence of tagged values; an incomplete value ends the read.
private fun decodeSpanStyle(value: String): SpanStyle {
	val decoder = SpanStyleDecoder(value)
	val parcel = decoder.parcel
	var color = Color.Unspecified
	var fontSize = TextUnit.Unspecified
	var fontWeight: FontWeight? = null
	var fontStyle: FontStyle? = null
	var fontSynthesis: FontSynthesis? = null
	var fontFeatureSettings: String? = null
	var letterSpacing = TextUnit.Unspecified
	var baselineShift: BaselineShift? = null
	var geometricTransform: TextGeometricTransform? = null
	var background = Color.Unspecified
	var decoration: TextDecoration? = null
	var shadow: Shadow? = null
	// Each value is a one-byte tag followed by its payload, and the size checks count bytes: 8 for
	// a color, 5 for a text unit, 4 for an int or float. A tag outside 1..12 consumes only its own
	// byte.
	while (parcel.dataAvail() > 1) {
		when (parcel.readByte().toInt()) {
			1 -> {
				if (parcel.dataAvail() < 8) break
				color = decoder.decodeColor()
			}
			2 -> {
				if (parcel.dataAvail() < 5) break
				fontSize = decoder.decodeTextUnit()
			}
			3 -> {
				if (parcel.dataAvail() < 4) break
				fontWeight = FontWeight(parcel.readInt())
			}
			4 -> {
				if (parcel.dataAvail() < 1) break
				fontStyle = FontStyle(if (parcel.readByte().toInt() == 1) 1 else 0)
			}
			5 -> {
				if (parcel.dataAvail() < 1) break
				fontSynthesis = FontSynthesis(
					when (parcel.readByte().toInt()) {
						1 -> 65535
						3 -> 2
						2 -> 1
						else -> 0
					}
				)
			}
			6 -> fontFeatureSettings = parcel.readString()
			7 -> {
				if (parcel.dataAvail() < 5) break
				letterSpacing = decoder.decodeTextUnit()
			}
			8 -> {
				if (parcel.dataAvail() < 4) break
				baselineShift = BaselineShift(parcel.readFloat())
			}
			9 -> {
				if (parcel.dataAvail() < 8) break
				val scaleX = parcel.readFloat()
				val skewX = parcel.readFloat()
				geometricTransform = TextGeometricTransform(scaleX, skewX)
			}
			10 -> {
				if (parcel.dataAvail() < 8) break
				background = decoder.decodeColor()
			}
			11 -> {
				if (parcel.dataAvail() < 4) break
				val flags = parcel.readInt()
				// Bit 1 means underline and bit 2 line-through; when both are set, their masks are
				// combined into one TextDecoration.
				val lineThrough = (flags and 2) != 0
				val underline = (flags and 1) != 0
				decoration = if (lineThrough && underline) {
					var mask = 0
					for (item in listOf(TextDecoration.LineThrough, TextDecoration.Underline)) {
						mask = mask or item.mask
					}
					TextDecoration(mask)
				} else if (lineThrough) {
					TextDecoration.LineThrough
				} else if (underline) {
					TextDecoration.Underline
				} else {
					TextDecoration.None
				}
			}
			12 -> {
				// The 20 bytes are an 8-byte color followed by three floats: x offset, y offset
				// and blur radius.
				if (parcel.dataAvail() < 20) break
				val shadowColor = decoder.decodeColor()
				val offsetX = parcel.readFloat()
				val offsetY = parcel.readFloat()
				// Both floats are packed into one Long, x's raw bits in the high 32 and y's in the
				// low 32. The mask stops a negative y from filling the high half.
				val offset = Offset((offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
				shadow = Shadow(shadowColor, offset, parcel.readFloat())
			}
		}
	}
	// Any field whose tag never appears keeps its Unspecified or null default.
	return SpanStyle(
		color,
		fontSize,
		fontWeight,
		fontStyle,
		fontSynthesis,
		null,
		fontFeatureSettings,
		letterSpacing,
		baselineShift,
		geometricTransform,
		null,
		background,
		decoration,
		shadow
	)
}
