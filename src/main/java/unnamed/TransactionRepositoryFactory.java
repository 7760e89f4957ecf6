/*
 * The view model factory MainActivity wraps around the transaction recorder (ViewModelFactory is
 * another version of it): kind 0 builds the home screen's SettingsViewModel, kind 1 the
 * transaction report's TransactionStore, and any other kind the receipt records' Repository.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TransactionRepositoryFactory implements ViewModelProvider.Factory {
    public final TransactionRecorder owner;
    public final int kind;

    public TransactionRepositoryFactory(TransactionRecorder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel viewModel;
        switch (this.kind) {
            case 0:
                viewModel = new SettingsViewModel(this.owner);
                break;
            case 1:
                viewModel = new TransactionStore(this.owner);
                break;
            default:
                viewModel = new Repository(this.owner);
                break;
        }
        // modelClass must be the product class or a supertype of it.
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return modelClass.cast(viewModel);
    }
}
