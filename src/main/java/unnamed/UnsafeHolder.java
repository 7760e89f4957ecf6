package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Holds the platform's Unsafe instance, which the decompiled atomic field updates (offset reads,
 * compare-and-swap, volatile get/put) go through.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
