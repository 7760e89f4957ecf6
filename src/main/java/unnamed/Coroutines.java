package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Context-element helpers under the names the decompiled files call: each hands on to kotlin's own default. */
public final class Coroutines {
    private Coroutines() {
    }

    /** CoroutineContext.Element.get: the element itself when its key is the given one, else null. */
    public static <E extends CoroutineContext.Element> E findElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element.minusKey: the empty context when the key is the element's, else the element. */
    public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** CoroutineContext.plus: the element combined with the given context. */
    public static CoroutineContext combine(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
