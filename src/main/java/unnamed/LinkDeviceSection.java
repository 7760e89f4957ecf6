package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A section of the Business cloud branch screen (BranchScreenLambda kind 0). Link this device: the
 * picked branch, this phone's name, the confirmation that the local records belong to that branch,
 * and the button that links it (DeviceLinkFlow.linkDevice). The states are the screen's, shared
 * with the other sections; the body is BranchSections'.
 */
public final class LinkDeviceSection implements Function2<Composer, Integer, Unit> {
    public final ApiClient client;
    public final CoroutineScope scope;
    public final MutableState deviceLink;
    public final MutableState deviceName;
    public final MutableState branches;
    public final MutableState devices;
    public final MutableState confirmExisting;
    public final MutableState busy;
    public final MutableState result;
    public final MutableState linkStatus;

    public LinkDeviceSection(ApiClient client, CoroutineScope scope, MutableState deviceLink, MutableState deviceName, MutableState branches, MutableState devices, MutableState confirmExisting, MutableState busy, MutableState result, MutableState linkStatus) {
        this.client = client;
        this.scope = scope;
        this.deviceLink = deviceLink;
        this.deviceName = deviceName;
        this.branches = branches;
        this.devices = devices;
        this.confirmExisting = confirmExisting;
        this.busy = busy;
        this.result = result;
        this.linkStatus = linkStatus;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BranchSections.linkDeviceSection(this, composer, 0);
        return Unit.INSTANCE;
    }
}
