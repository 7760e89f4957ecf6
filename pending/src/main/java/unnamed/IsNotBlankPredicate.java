/*
 * Function reference to StringCheck.isNotBlank, exposed as the shared IS_NOT_BLANK instance.
 */
package unnamed;

public final class IsNotBlankPredicate extends SlotContent implements ClickHandler {
    public static final IsNotBlankPredicate IS_NOT_BLANK = new IsNotBlankPredicate(1, StringCheck.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null argument throws NullPointerException here; otherwise the result is the negation
        // of StringCheck.isBlank, boxed as a Boolean.
        text.getClass();
        return Boolean.valueOf(!StringCheck.isBlank(text));
    }

    public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
