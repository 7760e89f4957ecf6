/*
 * Runs a LedgerEvent through DbCalls.perform on the scope dispatcher, wrapping it with this holder
 * in a LedgerBlock; cache starts from 0.
 */
package unnamed;

public final class FlowHolder {
   public final Dispatcher scope;
   public final FlowCache cache;
   public FlowHolder(Dispatcher scope) {
      this.scope= scope;
      cache= new FlowCache(0);
   }

   public final Object load(final LedgerEvent block, final Continuation2 transform) {
         Object result = DbCalls.perform(transform, new LedgerBlock(this,1,block),scope,false,true);
      return result;
   }
}
