package unnamed;

/**
 * One counter USSD request ready to run: the action, the network, the plan to dial, the SIM the
 * network is routed to, and the attempt to record (null for actions that record none: balance,
 * commission, custom).
 */
public final class UssdRequest {
    public final UssdAction action;
    public final MobileNetwork network;
    public final UssdPlan plan;
    public final SimRoute sim;
    public final RequestData input;

    public UssdRequest(UssdAction action, MobileNetwork network, UssdPlan plan, SimRoute sim, RequestData input) {
        this.action = action;
        this.network = network;
        this.plan = plan;
        this.sim = sim;
        this.input = input;
    }
}
