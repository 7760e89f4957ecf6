package unnamed;

/**
 * Baseline profile format versions (each four bytes: three ASCII digits and a zero) and the
 * profile metadata versions, as SettingsUiKt's profile reader and writers compare them.
 */
public final class MiscConstants {
   public static final byte[] V015_S = {'0', '1', '5', 0};
   public static final byte[] V010_P = {'0', '1', '0', 0};
   public static final byte[] V009_O_MR1 = {'0', '0', '9', 0};
   public static final byte[] V005_O = {'0', '0', '5', 0};
   public static final byte[] V001_N = {'0', '0', '1', 0};
   public static final byte[] METADATA_V001_N = {'0', '0', '1', 0};
   public static final byte[] METADATA_V002 = {'0', '0', '2', 0};

   private MiscConstants() {
   }
}
