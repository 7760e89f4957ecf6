package unnamed;

public final class ActionStep extends Node implements ValueListener {
    public BackupOperation action;

    @Override
    public final void onChange(ChangeEvent changeEvent) {
        // The action runs before the event is dispatched, and action must be set by then.
        this.action.execute(changeEvent);
        changeEvent.dispatch();
    }
}
