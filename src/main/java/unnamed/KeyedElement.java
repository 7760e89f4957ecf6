/*
 * Coroutine-context element identified by a key fixed at construction; lookup, removal and
 * combination are delegated to Coroutines helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class KeyedElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public KeyedElement(CoroutineContext.Key<?> contextKey) {
        this.key = contextKey;
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return Coroutines.findElement(this, contextKey);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return Coroutines.removeKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Coroutines.combine(this, context);
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(obj, this);
    }
}
