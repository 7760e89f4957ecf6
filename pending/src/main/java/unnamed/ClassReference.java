package unnamed;

/**
 * Equality and hash use only the wrapped Class, so two references to the same class are equal.
 */
public final class ClassReference implements ClassMarker {
    public final Class<?> jClass;
    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && this.jClass.equals(((ClassReference)other).jClass);
    }
    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
