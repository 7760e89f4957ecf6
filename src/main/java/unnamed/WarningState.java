package unnamed;

/**
 * A counter request held back because its amount reached the configured warning limit: the
 * request, its amount and the limit (minor units). While it is set the warning dialog shows;
 * confirming runs the request.
 */
public final class WarningState {
    public final UssdRequest request;
    public final long amountMinor;
    public final long limit;

    public WarningState(UssdRequest request, long amountMinor, long limit) {
        this.request = request;
        this.amountMinor = amountMinor;
        this.limit = limit;
    }
}
