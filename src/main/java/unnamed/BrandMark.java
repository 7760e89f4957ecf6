/*
 * Three brand display styles, each carrying a lookup key, a short label and a description.
 */
package unnamed;

public enum BrandMark {

   ICON("ICON", "Mark", "Minimal Northbeam monogram"),
   COMPACT("COMPACT", "Compact", "Northbeam mark and wordmark"),
   FULL("FULL", "Full", "Wordmark with engineering statement");

   /** The enum's Kotlin companion object; lookup by key is AccessibilityPrefsKt.getBrandViewStyle. */
   public static final Companion companion = new Companion();
   /**
    * Each key spells the same text as its constant's name, for example COMPACT.
    */
   public final String key;
   public final String label;
   public final String description;

   private BrandMark(String key, String label, String description) {
      this.key = key;
      this.label = label;
      this.description = description;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
