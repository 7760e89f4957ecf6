package unnamed;

import java.util.Map;

public final class DefaultConfig implements MeasureResult {
    public final int variant;

    public DefaultConfig(int i) {
        this.variant = i;
    }

    private final void release() {
    }

    private final void cancel() {
    }

    /**
     * Every accessor ignores variant: a always returns xh0.e, b does nothing, and c and e always
     * return 0.
     */
    @Override
    public final Map a() {
        int i = this.variant;
        return xh0.e;
    }

    @Override
    public final void b() {
        int i = this.variant;
    }

    @Override
    public final int c() {
        switch (this.variant) {
        }
        return 0;
    }

    @Override
    public final int e() {
        switch (this.variant) {
        }
        return 0;
    }
}
