/*
 * A factory of initial values keyed by typeIndex. Most indices yield a completed Boolean.FALSE;
 * others yield a completed empty string or zero, shared defaults, fresh containers or null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultValueProvider implements ContentSlot {
    public final int typeIndex;

    public DefaultValueProvider(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object createDefault() {
        // Indices 0 to 8, 15 to 18 and 26 all produce AsyncLauncher.completed(Boolean.FALSE).
        switch (this.typeIndex) {
            case 0:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 1:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 2:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 3:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 4:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 5:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 6:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 7:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 8:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 9:
                return AsyncLauncher.completed("");
            case 10:
                return AsyncLauncher.completed(0);
            // Cases 11 and 13 return shared static objects, so every caller gets the same
            // instance.
            case 11: {
                float defaultValue = SpacingDefaults.value;
                return EmptyDefaults.Default;
            }
            // Cases 12, 19, 20, 22, 23, 25 and 28 build a new object on every call, so callers
            // never share them; case 20 starts with an empty insertion-ordered map.
            case 12:
                return new Accumulator();
            case 13: {
                DefaultEntry entry = EntryDefaults.entry;
                return FallbackValues.empty;
            }
            case 14:
                return Unit.INSTANCE;
            case 15:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 16:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 17:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 18:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 19:
                return new EmptyState();
            case 20:
                return new MapHolder(new LinkedHashMap<>());
            case 21:
                // Cases 21 and 24, and any index above 28, return null, so callers must handle a
                // missing default.
                return null;
            case 22:
                return new DensityValue(0);
            case 23:
                return new Timeout(1L);
            case 24:
                return null;
            case 25:
                // Built from the five shared CornerDefaults values in order, first to fifth.
                return new CornerSet(CornerDefaults.first, CornerDefaults.second, CornerDefaults.third, CornerDefaults.fourth, CornerDefaults.fifth);
            case 26:
                return AsyncLauncher.completed(Boolean.FALSE);
            case 27:
                return AsyncLauncher.completed("");
            case 28:
                return new Ratio(0.0f);
            default:
                return null;
        }
    }
}
