package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's emptyMap() (kotlin.collections.EmptyMap) under the name the decompiled code reads it by. */
public final class DefaultMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private DefaultMaps() {
    }
}
