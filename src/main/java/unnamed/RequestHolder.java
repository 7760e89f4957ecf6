/*
 * Holds one request from a LazyLayoutItemContentFactory: two fixed objects, a position that can be
 * updated, and a Function2 job left null until set.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import kotlin.jvm.functions.Function2;

public final class RequestHolder {
    public final Object left;
    public Function2 job;
    public int position;
    public final LazyLayoutItemContentFactory parent;
    public final Object right;

    public RequestHolder(LazyLayoutItemContentFactory requestFactory, int i, Object obj, Object obj2) {
        this.parent = requestFactory;
        this.left = obj;
        this.right = obj2;
        this.position = i;
    }
}
