package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A star button's click (FeedbackScreenContent, kind 0): the rating becomes this star's value. */
public final class ItemLambda implements Function0 {
    private final int stars;
    private final MutableState rating;
    private final int kind;

    public ItemLambda(int stars, MutableState rating, int kind) {
        this.stars = stars;
        this.rating = rating;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        rating.setValue(stars);
        return Unit.INSTANCE;
    }
}
