package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions under other names, handing on to kotlin.collections.CollectionsKt. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The size of a collection, or 10 for any other iterable (the capacity hint of Kotlin's map). */
    public static int countOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** A one-element list (Kotlin's listOf(element)). */
    public static List asList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
