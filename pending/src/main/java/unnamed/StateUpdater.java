/*
 * Applies one kind of update to a shared ob0, chosen by selector, and returns co2.a. Selector 0
 * stores the new jg0 range in g; before that, when c() is non-null, it passes a() the e of c.f for
 * that value. Selector 1 sets f to the date from c.b only when a.a accepts its e, and to null
 * otherwise or for a null input. Any other selector hands the Long straight to a.
 */
package unnamed;

public final class StateUpdater implements vr0 {
    public final int selector;
    public final ob0 holder;

    public StateUpdater(ob0 holder, int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object j(Object obj) {
        co2 unit = co2.a;
        ob0 state = this.holder;
        switch (selector) {
            case 0:
                {
                    jg0 range = (jg0) obj;
                    Number selectedMillis = state.c();
                    if (selectedMillis != null) {
                        long millis = selectedMillis.longValue();
                        state.a(state.c.f(millis).e);
                    }
                    state.g.setValue(range);
                    return unit;
                }
            case 1:
                {
                    Long l = (Long) obj;
                    mn1 selection = state.f;
                    if (l != null) {
                        dr date = state.c.b(l);
                        selection.setValue(state.a.a(date.e) ? date : null);
                    } else {
                        selection.setValue(null);
                    }
                    return unit;
                }
            default:
                state.a((Long) obj);
                return unit;
        }
    }
}
