/*
 * Declares a function of four untyped arguments that returns an untyped result, tagged with
 * FunctionMarker.
 */
package unnamed;

public interface QuadFunction extends FunctionMarker {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
