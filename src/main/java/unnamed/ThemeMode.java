package unnamed;

/**
 * The app's theme choice, stored under "theme_mode" by its key: follow the system, or always
 * light or dark.
 */
public enum ThemeMode {

   SYSTEM("SYSTEM"),
   LIGHT("LIGHT"),
   DARK("DARK");

   public final String key;

   /** Display name: the key in sentence case ("System", "Light", "Dark"). */
   public final String label;

   private ThemeMode(String key) {
      this.key = key;
      this.label = key.charAt(0) + key.substring(1).toLowerCase(java.util.Locale.ROOT);
   }

   /**
    * The mode with this key; an unknown or missing key gives SYSTEM.
    */
   public static ThemeMode fromKey(String key) {
      for (ThemeMode mode : values()) {
         if (mode.key.equals(key)) {
            return mode;
         }
      }
      return SYSTEM;
   }
}
