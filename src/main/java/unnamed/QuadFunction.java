/*
 * Declares a function of four untyped arguments that returns an untyped result, tagged with
 * FunctionMarker.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
