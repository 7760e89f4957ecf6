package unnamed;

/**
 * Holds two wn0 values and a kz. a() returns value, not key, and getKey() returns key.
 */
public final class KeyedEntry implements g01 {
   public final wn0 key;
   public final wn0 value;
   public final kz meta;

   public KeyedEntry(wn0 key, wn0 value, kz meta) {
      this.key = key;
      this.value = value;
      this.meta = meta;
   }

   @Override
   public final wn0 a() {
      return this.value;
   }

   @Override
   public final wn0 getKey() {
      return this.key;
   }
}
