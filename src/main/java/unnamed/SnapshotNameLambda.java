package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial text of the rename dialog (kind 13): the shop profile's current name. */
public final class SnapshotNameLambda implements Function0 {
    private final int kind;
    private final MonitoringUiState state;

    public SnapshotNameLambda(int kind, MonitoringUiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ProfileRow profile = state.profile;
        return SnapshotStateKt.mutableStateOf(profile != null ? profile.shopName : "", SnapshotStateKt.structuralEqualityPolicy());
    }
}
