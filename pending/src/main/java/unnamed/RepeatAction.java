package unnamed;

public final class RepeatAction implements Function1 {
    public final int kind;
    public final int value;

    public RepeatAction(int i) {
        this.kind = 0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                ((Integer) obj).getClass();
                // Kind 0 only checks that its argument is non-null and always returns the fixed
                // value.
                return value;
            default:
                Emitter emitter = (Emitter) obj;
                Scope scope = SpacerKt.currentScope();
                Function1 context = scope != null ? scope.getContext() : null;
                SpacerKt.restoreCurrent(scope, SpacerKt.makeCurrent(scope), context);
                int count = emitter.limit;
                // A limit of -1 emits two values. Values count up from the base: a base of 5 with
                // a limit of 3 emits 5, 6 and 7.
                if (count == -1) {
                    count = 2;
                }
                for (int i3 = 0; i3 < count; i3++) {
                    emitter.emit(value + i3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The owner argument is not kept.
     */
    public RepeatAction(PrefetchOwner owner, int i) {
        this.kind = 1;
        this.value = i;
    }
}
