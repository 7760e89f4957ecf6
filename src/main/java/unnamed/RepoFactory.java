/*
 * The view model factory MainActivity wraps around one repository: the view model it builds
 * depends on the repository's type (the auth view model over UserAccountManager, monitoring over
 * ShopProfileRepository, the audit trail over AuditLogStore, the identity status over
 * DeviceIdentityRepository).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RepoFactory implements ViewModelProvider.Factory {
    public final Object repository;

    public RepoFactory(Object repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object repository = this.repository;
        ViewModel viewModel;
        if (repository instanceof UserAccountManager) {
            viewModel = new TransactionReviewViewModel((UserAccountManager) repository);
        } else if (repository instanceof ShopProfileRepository) {
            viewModel = new MonitoringViewModel((ShopProfileRepository) repository);
        } else if (repository instanceof AuditLogStore) {
            viewModel = new ReportViewModel((AuditLogStore) repository);
        } else if (repository instanceof DeviceIdentityRepository) {
            viewModel = new StatusViewModel((DeviceIdentityRepository) repository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        if (!modelClass.isInstance(viewModel)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return modelClass.cast(viewModel);
    }
}
