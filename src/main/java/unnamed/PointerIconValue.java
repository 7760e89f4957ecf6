/*
 * Compose PointerIcon identified by a single int type, with value equality on that type so two
 * instances with the same type compare and hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerIconValue implements PointerIcon {
    public final int type;

    public PointerIconValue(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object receiver) {
        boolean hasReceiver = receiver != null;
        Class clazz;
        if (hasReceiver) {
            clazz = receiver.getClass();
        } else {
            clazz = null;
        }

        boolean isSame;
        if (this != receiver) {
            // Requires the exact runtime class, so null (class null) and any other PointerIcon are
            // unequal.
            if (PointerIconValue.class.equals(clazz)) {

                receiver.getClass();
                PointerIconValue that = (PointerIconValue) receiver;
                if (this.type == that.type) {
                    isSame = true;
                    return isSame;
                }

            }

            isSame = false;
        } else {
            isSame = true;
        }

        return isSame;
    }

    @Override
    public final int hashCode() {
        // Returns type itself, consistent with equals since equal instances share type.
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // The printed name is AndroidPointerIcon, not the class name.
        sb.append("AndroidPointerIcon(type=");
        sb.append(type);
        sb.append(')');

        return sb.toString();
    }
}
