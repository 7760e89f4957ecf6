package unnamed;

/** UssdRunWorkflow's build result when the workflow can't run: the message shown to the agent. */
public final class ValidationFailure {
    public final String message;

    public ValidationFailure(String message) {
        this.message = message;
    }
}
