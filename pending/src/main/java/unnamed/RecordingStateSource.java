package unnamed;

public final class RecordingStateSource implements EnabledSource {
   public final Refreshable holder;
   public RecordingStateSource(Refreshable holder) {
      this.holder = holder;
   }
   @Override
   public final boolean isEnabled(){
      // holder must be a Node, or this throws ClassCastException.
      return ((Node) holder).host.enabled;
   }
}
