/*
 * Passes its key and items unchanged to StateLabelBase and adds nothing.
 */
package unnamed;

public final class StateLabelBinder extends StateLabelBase {


   public StateLabelBinder(StateKey key, StateLabel[] items) {
      super(key, items);
   }
}
