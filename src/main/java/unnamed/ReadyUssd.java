package unnamed;

/** UssdRunWorkflow's build result when the workflow's codes are built: the plan to dial. */
public final class ReadyUssd {
    public final UssdPlan command;

    public ReadyUssd(UssdPlan command) {
        this.command = command;
    }
}
