/*
 * Forwards pre-dispatch and normal key events to optional handlers, wrapping each event in r01. An
 * unset handler yields false, and a set handler must return a Boolean or the cast throws.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener extends LayoutNodeBase implements KeyEventCallbacks {
    public ClickHandler preKeyEventHandler;
    public ClickHandler keyEventHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return this.preKeyEventHandler == null ? false : ((Boolean)this.preKeyEventHandler.invoke(new r01(keyEvent))).booleanValue();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.keyEventHandler == null ? false : ((Boolean)this.keyEventHandler.invoke(new r01(keyEvent))).booleanValue();
    }
}
