/*
 * A composable lambda that renders a button whose action is a MainScreenAction built from the
 * captured values. It caches that action in the composer's remembered slot and rebuilds it only
 * when one of ten compared inputs changes. When the change bits allow skipping, it skips the whole
 * group instead.
 */
package unnamed;

import android.content.Context;

public final class MainScreenContent implements TwoArgFunction {
    public final Context context;
    public final SettingsStore settings;
    public final SessionStore session;
    public final TaskScope analytics;
    public final TwoArgFunction parentContent;
    public final ClientNumberStore dialogState;
    public final ObservableValue stateA;
    public final BackupContext slot;
    public final ThemeSettings theme;
    public final ScreenViewModel viewModel;
    public final ObservableValue stateB;
    public final ObservableValue stateC;
    public final ObservableValue stateD;
    public final ObservableValue stateE;

    public MainScreenContent(ScreenViewModel viewModel, TaskScope scope, ClientNumberStore clientNumberStore, TwoArgFunction parentContent, BackupContext backupContext, ThemeSettings theme, ObservableValue stateA, ObservableValue stateB, ObservableValue stateC, ObservableValue stateD, ObservableValue stateE, SettingsStore settings, SessionStore session, Context context) {
        this.context = context;
        this.settings = settings;
        this.session = session;
        this.analytics = scope;
        this.parentContent = parentContent;
        this.dialogState = clientNumberStore;
        this.stateA = stateA;
        this.slot = backupContext;
        this.theme = theme;
        this.viewModel = viewModel;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int i = (Integer) obj2;

        // Runs the body unless the change bits allow skipping. In that case skipToGroupEnd keeps
        // the previous output.
        if (((UiComposer) composeScope).shouldExecute(i & 1, (i & 3) != 2)) {
            UiComposer composer = (UiComposer) composeScope;
            // The non-short-circuit | makes every changed call run, so each value is recorded even
            // after an earlier one differs. stateA is compared by identity. stateB to stateE are
            // not compared, so a change to them alone keeps the old action.
            boolean changed = composer.changed(this.context)
                    | composer.changed(this.settings)
                    | composer.changed(this.session)
                    | composer.changed(this.analytics)
                    | composer.changed(this.parentContent)
                    | composer.changed(this.dialogState)
                    | composer.changedInstance(this.stateA)
                    | composer.changed(this.slot)
                    | composer.changed(this.theme)
                    | composer.changed(this.viewModel);
            Object rememberedValue = composer.rememberedValue();
            // The EmptyComposerKey marker means nothing is remembered yet, as on the first
            // composition. The action is then built and stored even when nothing changed.
            if (changed || rememberedValue == EmptyComposerKey.INSTANCE) {
                rememberedValue = new MainScreenAction(this.viewModel, this.analytics, this.dialogState, this.parentContent, this.slot, this.theme, this.stateB, this.stateC, this.stateD, this.stateA, this.stateE, this.settings, this.session, this.context);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered action becomes the button's callback, and the cached lambda supplies
            // its content.
            ButtonComponent.render((ComposableFunctionValue) rememberedValue, null, false, null, null, null, null, null, ComposeHelpers2.cachedLambda22, composer, 805306368, 510);
        } else {
            ((UiComposer) composeScope).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
