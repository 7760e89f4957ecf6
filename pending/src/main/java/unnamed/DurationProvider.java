/*
 * Returns b as the sum of base and delay seconds times 1,000,000 (2 and 1 give 3,000,000),
 * ignoring its three arguments.
 */
package unnamed;

public interface DurationProvider extends sq2 {
    @Override
    default long b(fd first, fd second, fd third) {
        return (getBaseSeconds() + getDelaySeconds()) * 1000000L;
    }

    int getBaseSeconds();
    int getDelaySeconds();
}
