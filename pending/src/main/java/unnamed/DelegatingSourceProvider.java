/*
 * Supplies this starter's source by asking the held RegionProvider, so each createSource call
 * returns whatever provider.source() gives.
 */
package unnamed;

final public class DelegatingSourceProvider extends CoroutineStarter {

    public final RegionProvider provider;

    public DelegatingSourceProvider(RegionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final LayoutRegion createSource() {
        return provider.source();
    }

}
