package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: CountBadgeButton's icon: the bell with the open-item count (HomeForms.badgeIcon). */
public final class BadgeContent implements Function2 {
    public final int count;
    public final int kind;

    public BadgeContent(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeForms.badgeIcon(this.count, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
