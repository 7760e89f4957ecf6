package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Text style helpers the screens call {@code TextStyles}: material3's {@code TypographyKeyTokens.value}
 * (the current theme's style for a typography token) and the emphasis weight that one menu label
 * passes as its {@code fontWeight}.
 */
public final class TextStyles {
    /** The weight of an emphasised label: SemiBold, the weight the app's labels use most. */
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();

    private TextStyles() {
    }

    public static TextStyle resolve(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }
}
