/*
 * Wraps a ColorScheme2 dispatcher and an icon as a two-argument function: invoke casts its first
 * argument to the composer, passes the icon to dispatcher.apply and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconActionHandler implements Function2 {
    public final int mode;
    public final ColorScheme2 dispatcher;
    public final Icon icon;

    public IconActionHandler(ColorScheme2 dispatcher, Icon icon, int unused, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Both branches make the same apply call, so every mode value behaves alike.
        switch (mode) {
        case 0:
            ComposeScope $composer = (ComposeScope) o;
            dispatcher.apply(this.icon, $composer, SpacerKt.updateChangedFlags(49));
            break;

        default:
            ComposeScope $composer2 = (ComposeScope) o;
            dispatcher.apply(this.icon, $composer2, SpacerKt.updateChangedFlags(49));
            break;
        }

        return Unit.INSTANCE;
    }
}
