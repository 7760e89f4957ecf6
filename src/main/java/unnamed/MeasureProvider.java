/*
 * Measure scope that can also subcompose a function under a key, returning a list.
 */
package unnamed;

import java.util.List;

public interface MeasureProvider extends MeasureScope2 {
    List subcompose(CoroutineFunction function, Object key);
}
