package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Font weights the decompiled Text calls pass as {@code FontFamilies.x} (the fontWeight slot of
 * the call's masks). heading: CounterIconContent's "MoMo Operations" title; Bold is CHOSEN (the
 * hand-written brand header drew that title Bold; the app's own weight is not in the tree).
 */
public final class FontFamilies {
    public static final FontWeight heading = FontWeight.Companion.getBold();

    private FontFamilies() {
    }
}
