/*
 * Renders one cell of a year picker grid as a Compose content lambda: the cell index is offset by
 * state.firstYear, formatted with the formatter's pattern and passed to
 * ComposableHelper.renderItem with padding, a remembered click lambda and a click label from a
 * string resource.
 */
package unnamed;

import com.ixratec.momo.R;

import java.util.Arrays;

public final class YearPickerItemContent implements Function4 {
    public final PickerState state;
    public final YearFormatter formatter;
    public final int currentYear;
    public final int selectedYear;
    public final Function1 callback;
    public final Dispatcher dispatch;
    public final ClickHandler handler;

    public YearPickerItemContent(PickerState state, YearFormatter formatter,
            int currentYear, int selectedYear, Function1 callback, Dispatcher dispatch,
            ClickHandler handler) {
        this.state = state;
        this.formatter = formatter;
        this.currentYear = currentYear;
        this.selectedYear = selectedYear;
        this.callback = callback;
        this.dispatch = dispatch;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ColumnScope $this$Column = (ColumnScope) o;

        int it = ((Number)o2).intValue();

        ComposeScope $composer = (ComposeScope) o3;
        int $changed = ((Number) o4).intValue();
        // If bits 0x30 carry no change state for the index, the composer is asked and 32 (changed)
        // or 16 (unchanged) is recorded.
        if (($changed & 0x30) == 0) {
            $changed |= ((Composer) $composer).changedInt(it) ? 32 : 16;
        }

        // The second argument is false only when ($changed & 0x91) equals 144; when shouldExecute
        // returns false the whole group is skipped.
        if (((Composer) $composer).shouldExecute($changed & 1, ($changed & 0x91) != 144)) {
            // Example: firstYear 100 and index 3 give year 103.
            final int year = it + state.firstYear;

            final String yearText = YearText.format(year, formatter.pattern);
            float horizontalPadding = ConnectionHelper.startPadding;
            float verticalPadding = ConnectionHelper.endPadding;

            final Modifier modifier = SizeModifiers.padding(ModifierCompanion.INSTANCE, horizontalPadding, verticalPadding);
            final boolean selected = year == selectedYear;
            final boolean selectable = year == currentYear;

            final Composer composer = (Composer) $composer;

            // Non-short-circuit | runs both changed checks on every pass, so the composer sees the
            // same call sequence each time.
            boolean changed = composer.changedObject(callback)
                    | composer.changedInt(year);

            Object rememberedValue = composer.rememberedValue();
            // The click lambda is rebuilt only when callback or year changed or the slot is still
            // empty; otherwise the stored one is reused.
            if (changed || rememberedValue == EmptyComposerKey.INSTANCE) {

                final int finalCapturedIndex = 0;
                rememberedValue = new YearSelectionLambda(year, finalCapturedIndex, callback);
                composer.updateRememberedValue(rememberedValue);
            }

            final ComposableFunctionValue onClick = (ComposableFunctionValue)rememberedValue;
            int argCount = 1;
            Object[] args = new Object[argCount];
            args[0] = yearText;
            String onClickLabel = String.format(SpacerKt.stringResource(R.string.m3c_date_picker_navigate_to_year_description, composer),
                    Arrays.copyOf(args, argCount));

            // Throws NullPointerException if dispatch is null; the returned class is not used.
            dispatch.getClass();
            ComposableHelper.renderItem(yearText, modifier, selectable, selected, onClick, onClickLabel, handler, composer, 48);
        } else {
            ((Composer) $composer).skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
