/*
 * The ActionSet view model factory. MainActivity creates it empty and gives it its four
 * repositories through the fields before a ViewModelProvider is created around it; create then
 * builds the ActionSet from them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelResolver implements ViewModelProvider.Factory {
    public CheckFieldManager checkRepository;
    public LedgerService debtRepository;
    public TransactionRecorder transactionRepository;
    public LegacyChecksMigrator legacyCheckImporter;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ActionSet(this.checkRepository, this.debtRepository, this.transactionRepository,
                this.legacyCheckImporter);
    }
}
