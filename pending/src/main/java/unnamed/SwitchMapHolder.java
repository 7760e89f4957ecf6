/*
 * Maps the ModeKind ordinals 0, 1 and 2 to the switch case numbers 1, 2 and 3, in a table sized to
 * the enum's value count.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$ModeKind;

   static {
      int[] table = new int[ModeKind.values().length];
      try {
         table[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ModeKind = table;
   }
}
