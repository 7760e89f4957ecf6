/*
 * One function object with two behaviors, both working on the owner's item snapshot. Mode 0 finds
 * the index of a value. Any other mode takes an index, checks it against the snapshot, and
 * launches a scroll coroutine to it.
 */
package unnamed;

public final class ListIndexHandler implements Function1 {
   public final int mode;
   public final ListHost owner;

   public ListIndexHandler(ListHost owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      ListHost owner = this.owner;
      switch(mode) {
      case 0: {
         // The snapshot is read from the provider on each call, so the search sees the items
         // current at that moment.
         ItemsSnapshot items = (ItemsSnapshot)owner.itemsProvider.get();
         int count = items.size();
         int index = 0;

         // Linear scan with equals, so with duplicates the first match wins; e.g. items [a, b, a]
         // and value a give 0. A missing value or an empty list gives -1.
         while(true) {
            if (index >= count) {
               index = -1;
               break;
            }

            if (items.itemAt(index).equals(value)) {
               break;
            }

            ++index;
         }

         return index;
      }
      default: {
         int index = (Integer)value;
         ItemsSnapshot items = (ItemsSnapshot)owner.itemsProvider.get();
         // Valid indices are 0 to size - 1; e.g. with size 3, both 3 and -1 reach the failure.
         if (index < 0 || index >= items.size()) {
            Preconditions.fail(IdUtils.newBuilder(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(items.size()).append(')').toString());
         }

         // The scroll runs in the owner's coroutine scope, and TRUE is returned right after
         // launching it.
         CoroutineLauncher.launch(owner.coroutineScope(), null, new ScrollCoroutine(owner, index, null, 0), 3);
         return Boolean.TRUE;
      }
      }
   }
}
