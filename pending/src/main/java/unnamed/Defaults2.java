/*
 * Exposes SettingOption.DEFAULT as a shared constant, assigned once in a static initializer.
 */
package unnamed;

public abstract class Defaults2 {
   public static final SettingOption DEFAULT_SETTING;

   static {
      SettingOption option = SettingOption.DEFAULT;
      DEFAULT_SETTING = option;
   }
}
