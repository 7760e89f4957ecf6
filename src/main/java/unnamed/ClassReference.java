/*
 * Minimal Kotlin class reference around a java.lang.Class that returns that class, compares and
 * hashes by it, and refuses to list members.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;
    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }
    // As in kotlin.jvm.internal.ClassReference: members need kotlin-reflect, which is not here.
    @Override
    public final Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
    @Override
    public final boolean equals(Object other) {
        // Uses Class.equals, so separately created references to one class are equal. toString
        // gives for example "class java.lang.String (Kotlin reflection is not available)".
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
