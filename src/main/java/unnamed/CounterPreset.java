package unnamed;

/**
 * A counter action chosen outside the counter screen (the home screen's quick-action sheet): the
 * Transactions screen (UssdCounterKt.showCounterScreen) opens with it pending and starts it once;
 * id tells one choice from the next, so the same action picked twice runs twice.
 */
public final class CounterPreset {
    public final String id;
    public final UssdAction action;

    public CounterPreset(String id, UssdAction action) {
        this.id = id;
        this.action = action;
    }
}
