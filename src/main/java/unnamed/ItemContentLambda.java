package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A star button's label (FeedbackScreenContent, kind 0): filled up to the chosen rating. */
public final class ItemContentLambda implements Function3 {
    private final int stars;
    private final int kind;
    private final MutableState rating;

    public ItemContentLambda(int stars, int kind, MutableState rating) {
        this.stars = stars;
        this.kind = kind;
        this.rating = rating;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            FeedbackForms.starLabel(stars, rating, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
