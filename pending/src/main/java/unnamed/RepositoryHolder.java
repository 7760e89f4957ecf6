/*
 * Screen state that only holds one data repository, set at construction.
 */
package unnamed;

public final class RepositoryHolder implements ScreenState {

    public final DataRepository delegate;

    public RepositoryHolder(DataRepository repository) {
        this.delegate = repository;
    }
}
