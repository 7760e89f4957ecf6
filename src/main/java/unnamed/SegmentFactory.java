/*
 * Single-method contract turning AnnotatedString input into TransformedText.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public interface SegmentFactory {

   TransformedText create(AnnotatedString textInput);
}
