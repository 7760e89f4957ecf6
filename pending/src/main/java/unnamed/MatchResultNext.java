package unnamed;

/**
 * A function reference to RegexMatch.next, shared through the single NEXT instance.
 */
public final class MatchResultNext extends FunctionRef implements UnaryFunction {
    public static final MatchResultNext NEXT = new MatchResultNext(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        // A null match throws NullPointerException here.
        match.getClass();
        return match.next();
    }

    public MatchResultNext(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
