package unnamed;

/**
 * One section of a V015_S profile as writeProfile lays out its table: the section type (1 dex
 * files, 2 extra descriptors, 3 classes, 4 methods, 5 aggregation counts), its bytes, and whether
 * the bytes are stored compressed.
 */
public final class ProfileSection {
   public final int type;
   public final byte[] contents;
   public final boolean compressed;

   public ProfileSection(int type, byte[] contents, boolean compressed) {
      this.type = type;
      this.contents = contents;
      this.compressed = compressed;
   }
}
