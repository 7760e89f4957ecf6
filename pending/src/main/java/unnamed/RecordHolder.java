package unnamed;

public final class RecordHolder extends ClientRecords {
    public HeldRecord record;
    public boolean marked;
}
