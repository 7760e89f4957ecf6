/*
 * Reports one fixed choice to a click handler whenever get is called. The choice is a status
 * string, a symbol or a FilterChipLabel, picked by the index given at construction, and get always
 * returns Unit.INSTANCE.
 */
package unnamed;

public final /* synthetic */ class StatusLabelSupplier implements ContentSlot {
    public final /* synthetic */ int index;
    public final /* synthetic */ ClickHandler handler;

    public /* synthetic */ StatusLabelSupplier(ClickHandler clickHandler, int i) {
        this.index = i;
        this.handler = clickHandler;
    }

    @Override // unnamed.ContentSlot
    public final Object get() {
        ClickHandler clickHandler = this.handler;
        switch (this.index) {
            case 0:
                clickHandler.invoke("NEW");
                return Unit.INSTANCE;
            case 1:
                clickHandler.invoke("PARTIAL");
                return Unit.INSTANCE;
            case 2:
                clickHandler.invoke("FULL");
                return Unit.INSTANCE;
            case 3:
                clickHandler.invoke("ANS");
                return Unit.INSTANCE;
            case 4:
                clickHandler.invoke("%");
                return Unit.INSTANCE;
            case 5:
                clickHandler.invoke("⌫");
                return Unit.INSTANCE;
            case 6:
                clickHandler.invoke(new FilterChipLabel(1));
                return Unit.INSTANCE;
            // Index 7 and every value outside 0 to 6 land here and pass a FilterChipLabel built
            // with 0, while index 6 passes one built with 1.
            default:
                clickHandler.invoke(new FilterChipLabel(0));
                return Unit.INSTANCE;
        }
    }
}
