package unnamed;

import android.content.Context;

public final class CalculatorViewModelFactory implements ViewModelFactory {
    @Override
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts the four untyped arguments in order to scope, context, scheduler and logger. A
        // wrong type throws ClassCastException.
        return new CalculatorViewModel((ReconcileScope) obj, (Context) obj2, (TaskScheduler) obj3, (EventLogger) obj4);
    }
}
