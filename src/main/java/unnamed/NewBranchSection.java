package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A section of the Business cloud branch screen (BranchScreenLambda kind 0). New branch: a name
 * field and the button that creates the branch in the business cloud. The states are the screen's,
 * shared with the other sections; the body is BranchSections'.
 */
public final class NewBranchSection implements Function2<Composer, Integer, Unit> {
    public final ApiClient client;
    public final MutableState branchName;
    public final MutableState branches;
    public final CoroutineScope scope;
    public final MutableState devices;
    public final MutableState busy;
    public final MutableState result;
    public final MutableState linkStatus;

    public NewBranchSection(ApiClient client, MutableState branchName, MutableState branches, CoroutineScope scope, MutableState devices, MutableState busy, MutableState result, MutableState linkStatus) {
        this.client = client;
        this.branchName = branchName;
        this.branches = branches;
        this.scope = scope;
        this.devices = devices;
        this.busy = busy;
        this.result = result;
        this.linkStatus = linkStatus;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BranchSections.newBranchSection(this, composer, 0);
        return Unit.INSTANCE;
    }
}
