/*
 * A composable callback that draws a captured Icon through the captured SettingsParser with the
 * current composer.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconDrawLambda implements CoroutineFunction {
    public final int caseIndex;
    public final SettingsParser drawer;
    public final Icon icon;

    public IconDrawLambda(SettingsParser drawer, Icon icon, int i, int i2) {
        // Only the fourth constructor argument becomes caseIndex; the third is not kept.
        this.caseIndex = i2;
        this.drawer = drawer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object anchorLookup, Object anchorName) {
        int cv = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Icon icon = this.icon;
        SettingsParser tagConsumer = this.drawer;
        Composer composer2 = (Composer) anchorLookup;
        ((Integer) anchorName).getClass();
        // Both cases do the same draw with a group key derived from 49 and return Unit.
        switch (cv) {
            case 0:
                tagConsumer.draw(icon, composer2, ComposeDateUtils.groupKey(49));
                return unit;
            default:
                tagConsumer.draw(icon, composer2, ComposeDateUtils.groupKey(49));
                return unit;
        }
    }
}
