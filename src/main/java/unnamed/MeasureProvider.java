/*
 * Measure scope that can also subcompose a function under a key, returning a list.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import kotlin.jvm.functions.Function2;

public interface MeasureProvider extends MeasureScope {
    List subcompose(Function2 function, Object key);
}
