/*
 * Value object pairing a group key with an optional offset. Equality and hashing use only these
 * two fields, and the source-info slot is always null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    /**
     * The CoroutinesKt argument is accepted but not stored.
     */
    public ComposeStackTraceFrame(int i, Object coroutinesKt, Integer num) {
        this.groupKey = i;
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        // source info is never stored, so both sides compare as null
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The zero stands for the null source info, which keeps hashCode consistent with equals.
        // For example, groupKey 1 with a null offset gives (1*31+0)*31 = 961.
        int hashCode = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
