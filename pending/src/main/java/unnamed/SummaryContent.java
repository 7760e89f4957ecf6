/*
 * Composable lambda that captures a summary screen's inputs and forwards them unchanged to
 * SummaryRenderer.render each time it is invoked.
 */
package unnamed;

public final class SummaryContent implements CoroutineFunction {
    /**
     * start and end are boxed Longs and may be null; they are passed on without checks.
     */
    public final Long start;
    public final Long end;
    public final long duration;
    public final CoroutineFunction content;
    public final ClickHandler onSelect;
    public final ItemList items;
    public final SummaryState state;
    public final SummaryOptions options;
    public final SummarySheet sheet;
    public final ButtonStyle textStyle;

    public SummaryContent(Long start, Long end, long duration, CoroutineFunction content, ClickHandler onSelect, ItemList items, SummaryState state, SummaryOptions options, SummarySheet sheet, ButtonStyle textStyle, int mask) {
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.content = content;
        this.onSelect = onSelect;
        this.items = items;
        this.state = state;
        this.options = options;
        this.sheet = sheet;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeFlags.update(1);
        SummaryRenderer.render(this.start, this.end, this.duration, this.content, this.onSelect, this.items, this.state, this.options, this.sheet, this.textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
