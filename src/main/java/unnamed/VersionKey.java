/*
 * Sortable version made of major and minor numbers plus a required label and tag.
 */
package unnamed;

public final class VersionKey implements Comparable {

   public final int major;
   public final int minor;
   public final String label;
   public final String tag;

   public VersionKey(int major, int minor, String label, String tag) {
      label.getClass();
      tag.getClass();
      this.major = major;
      this.minor = minor;
      this.label = label;
      this.tag = tag;
   }

   @Override
   public final int compareTo(Object other) {
      VersionKey key = (VersionKey)other;
      key.getClass();
      int majorDiff = this.major - key.major;
      // Minor decides only when the majors are equal: 2.1 against 2.5 gives -4, and label and tag
      // never count.
      return(majorDiff == 0? this.minor - key.minor : majorDiff);
   }
}
