package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.collections.MapsKt;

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
     * Every accessor ignores variant: getAlignmentLines always returns the empty map, placeChildren
     * does nothing, and getWidth and getHeight always return 0.
     */
    @Override
    public final Map getAlignmentLines() {
        int i = this.variant;
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
        int i = this.variant;
    }

    @Override
    public final int getWidth() {
        switch (this.variant) {
        }
        return 0;
    }

    @Override
    public final int getHeight() {
        switch (this.variant) {
        }
        return 0;
    }
}
