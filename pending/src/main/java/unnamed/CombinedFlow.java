/*
 * Collects two sources together. collect passes both sources, the collector and a
 * LabelMapSuspendLambda built on merger to ComposeHelpers2.runCoroutine.
 */
package unnamed;

public final class CombinedFlow implements BackupSource {

   public final BackupSource first;
   public final BackupSource second;
   public final BackupContext merger;

   public CombinedFlow(BackupSource first, BackupSource second, BackupContext merger) {
      this.first = first;
      this.second = second;
      this.merger = merger;
   }

   @Override
   public final Object collect(BackupParams collector, Continuation continuation) {
      BackupSource[] sources = new BackupSource[]{this.first, this.second};
      Object result = ComposeHelpers2.runCoroutine(continuation, collector, new LabelMapSuspendLambda(this.merger, null, 8), sources);
      // A suspension marker is passed up so the caller suspends; any other result ends collection
      // with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
