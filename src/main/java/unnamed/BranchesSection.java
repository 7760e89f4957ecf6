package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A section of the Business cloud branch screen (BranchScreenLambda kind 0). Branches: the
 * business's branches and this business's linked phones, loaded when the section opens; a branch
 * can be picked to link this phone to. The states are the screen's, shared with the other
 * sections; the body is BranchSections'.
 */
public final class BranchesSection implements Function2<Composer, Integer, Unit> {
    public final CoroutineScope scope;
    public final ApiClient client;
    public final MutableState branches;
    public final MutableState devices;
    public final MutableState loaded;
    public final MutableState message;
    public final MutableState busy;
    public final MutableState result;
    public final MutableState linkStatus;
    public final MutableState deviceLink;
    public final MutableState ownerEmail;

    public BranchesSection(CoroutineScope scope, ApiClient client, MutableState branches, MutableState devices, MutableState loaded, MutableState message, MutableState busy, MutableState result, MutableState linkStatus, MutableState deviceLink, MutableState ownerEmail) {
        this.scope = scope;
        this.client = client;
        this.branches = branches;
        this.devices = devices;
        this.loaded = loaded;
        this.message = message;
        this.busy = busy;
        this.result = result;
        this.linkStatus = linkStatus;
        this.deviceLink = deviceLink;
        this.ownerEmail = ownerEmail;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BranchSections.branchesSection(this, composer, 0);
        return Unit.INSTANCE;
    }
}
