/*
 * Serializable base that holds a fixed index, returns it from b(), and formats toString through
 * ToStringHelper.describe.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class IndexedSerializable implements FunctionBase, Serializable {
    public final int index;

    public IndexedSerializable(int index) {
        this.index = index;
    }

    @Override
    public final int getArity() {
        return this.index;
    }

    @Override // java.lang.Object
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
