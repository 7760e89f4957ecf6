package unnamed;

import java.util.TreeMap;

/**
 * One dex file of a baseline profile, as SettingsUiKt's profile reader builds it and its writers
 * serialize it: the APK and dex names, the dex checksum, the type and method id counts, the hot
 * method region size, the class indices and the per-method flags (1 hot, 2 startup, 4 post
 * startup) keyed by method index. readMetadataV001/V002 fill the class data and the type id count
 * in place.
 */
public final class DexProfileEntry {
   public final String apkName;
   public final String dexName;
   public final long dexChecksum;
   public long typeIdCount;
   public int classSetSize;
   public final int hotMethodRegionSize;
   public final int numMethodIds;
   public int[] classes;
   public final TreeMap methods;

   public DexProfileEntry(String apkName, String dexName, long dexChecksum, int classSetSize,
         int hotMethodRegionSize, int numMethodIds, int[] classes, TreeMap methods) {
      this.apkName = apkName;
      this.dexName = dexName;
      this.dexChecksum = dexChecksum;
      this.classSetSize = classSetSize;
      this.hotMethodRegionSize = hotMethodRegionSize;
      this.numMethodIds = numMethodIds;
      this.classes = classes;
      this.methods = methods;
   }
}
