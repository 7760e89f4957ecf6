/*
 * Keeps a target's state in step with a source's current pair: each getValue call first pushes the
 * mapped pair into the target and only then reads the target's state, so the value returned
 * reflects the latest pair.
 */
package unnamed;

final public class ReactiveValueBinder implements ObserverSource {

    public ValueFunction keySelector;
    public ValueFunction valueSelector;
    public final SourceHolder source;
    public final ValueTarget target;


    public ReactiveValueBinder(SourceHolder source, ValueTarget target, ValueFunction keyFn, ValueFunction valueFn) {
        this.source = source;
        this.target = target;
        this.keySelector = keyFn;
        this.valueSelector = valueFn;
    }

    public final void dispatch(PairMatcher pair) {
        Object invoke = this.valueSelector.invoke(pair.second());
        // When the matcher reports a swap, the target gets both mapped sides, first then second,
        // plus the key; otherwise it gets only the mapped second value and the key.
        if (this.source.matcher.isSwapped()) {
            this.target.update(this.valueSelector.invoke(pair.first()), invoke, (CalculatorRoute) keySelector.invoke(pair));
        }
        else {
            this.target.set(invoke, (CalculatorRoute) keySelector.invoke(pair));
        }
    }

    @Override
    public final Object getValue() {
        dispatch(this.source.matcher.current());
        return target.state.getValue();
    }

}
