/*
 * Function reference to StringsKt.isNotBlank, exposed as the shared IS_NOT_BLANK instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class IsNotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    public static final IsNotBlankPredicate IS_NOT_BLANK = new IsNotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null argument throws NullPointerException here; otherwise the result is the negation
        // of StringsKt.isBlank, boxed as a Boolean.
        text.getClass();
        return Boolean.valueOf(!StringsKt.isBlank(text));
    }

    public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
