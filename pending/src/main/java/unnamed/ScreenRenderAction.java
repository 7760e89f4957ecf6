/*
 * Captures ten values at construction and, on each invoke, forwards them together with the
 * composer to ComposerUtils.render, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ScreenRenderAction implements ComposableFunction2 {
    public final NavigationHost $action;
    public final ClickAction $cloudAvailable;
    public final ClockProvider $currency;
    public final AnalyticsLogger $messages;
    public final ComposeContent $modifier;
    public final ScreenState $onBack;
    public final Modifier $onOpenTrial;
    public final NavController $onOpenTrialA;
    public final TimerProvider $onOpenTrialB;
    public final boolean $subtype;

    /**
     * Fields do not follow the parameter order: the Modifier goes into $onOpenTrial and the
     * ClickAction into $cloudAvailable, for example. The trailing int is not stored.
     */
    public ScreenRenderAction(NavigationHost navigationHost, Modifier modifier, ScreenState screenState, NavController navController, ClockProvider clockProvider, TimerProvider timerProvider, ClickAction clickAction, boolean z, AnalyticsLogger analyticsLogger, ComposeContent composeContent, int i) {
        this.$action = navigationHost;
        this.$onOpenTrial = modifier;
        this.$onBack = screenState;
        this.$onOpenTrialA = navController;
        this.$currency = clockProvider;
        this.$onOpenTrialB = timerProvider;
        this.$cloudAvailable = clickAction;
        this.$subtype = z;
        this.$messages = analyticsLogger;
        this.$modifier = composeContent;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The fields are passed in constructor parameter order, not in the order they are
        // declared.
        ComposerUtils.render(this.$action, this.$onOpenTrial, this.$onBack, this.$onOpenTrialA, this.$currency, this.$onOpenTrialB, this.$cloudAvailable, this.$subtype, this.$messages, this.$modifier, composeScope, CoroutinesKt.changedFlags(1769473));
        return UnitValue.INSTANCE;
    }
}
