/*
 * Exposes one shared Function1, NEXT, that maps a kotlin.text.MatchResult to its next() result:
 * the following match in the same input, or null when none remains.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;

public final class MatchResultNext extends FunctionReferenceImpl implements Function1 {
    public static final MatchResultNext NEXT = new MatchResultNext(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        // A null argument fails here with NullPointerException.
        match.getClass();
        return match.next();
    }

    public MatchResultNext(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
