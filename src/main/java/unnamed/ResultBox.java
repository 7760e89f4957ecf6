/*
 * Wraps a result value that is either a Result.Failure failure or any other success value, and
 * exceptionOrNull yields a Result.Failure's exception or null. Equality and hashing delegate to the wrapped value,
 * which therefore must be non-null. toString prints a Result.Failure as it is and any other value as
 * Success(value), for example Success(5).
 */
package unnamed;

import java.io.Serializable;
import kotlin.Result;

public final class ResultBox implements Serializable {
    public final Object value;

    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).exception;
        }
        return null;
    }

    public ResultBox(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultBox) {
            Object other = ((ResultBox) obj).value;
            if (this.value.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Result.Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ')';
    }
}
