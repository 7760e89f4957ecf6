package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/**
 * A saved custom workflow, picked in the counter's Custom USSD list, runs through
 * UssdRunWorkflow (the handler the counter gives the list): its code is built with the form's
 * amount and customer number, a CUSTOM attempt goes to the counter's record callback, and the code
 * is dialled on the workflow's SIM.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWorkflowRunTest {

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void savedWorkflowRunsWithAmountAndRecipient() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS");
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo());
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName("com.android.phone", "TelephonyConnectionService"), "7");
        app.getSystemService(TelecomManager.class).registerPhoneAccount(
                PhoneAccount.builder(handle, "MTN GH").setCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).setIsEnabled(true).build());

        UssdStore store = new UssdStore(app);
        store.saveEntry(new UssdEntry("", "Send float", "*123*<phoneNumber>*<amount>#", UssdMode.SINGLE_CODE, SimRoute.SIM1, RecordOrigin.USER_CREATED, false));
        UssdEntry workflow = (UssdEntry) store.loadEntries().get(0);

        List<RequestData> recorded = new ArrayList<>();
        Function2 onResult = (input, continuation) -> { recorded.add((RequestData) input); return 42L; };
        Function3 onRecord = (a, b, c) -> Unit.INSTANCE;
        MutableState launching = state(false), amount = state("0"), amountError = state(null), phone = state("024 123 4567"),
                phoneError = state(null), showCustomUssd = state(true), sessionStatus = state(null);
        UssdRunWorkflow run = new UssdRunWorkflow(state(true), MobileNetwork.MTN, launching, amount, amountError, phone, phoneError, app,
                showCustomUssd, new AccessibilityPrefs(app), null, state(false), new UssdSimRouter(app),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), onResult, new ClientNumberStore(app), sessionStatus, onRecord, state(null));

        // A zero amount and a spaced number stop the run with the form's errors; nothing is recorded.
        run.invoke(workflow);
        assertEquals("Enter an amount greater than zero.", amountError.getValue());
        assertEquals("Enter a valid 10-digit number starting with 0.", phoneError.getValue());
        assertEquals(false, showCustomUssd.getValue());
        assertTrue(recorded.isEmpty());

        amount.setValue("50");
        phone.setValue("0241234567");
        run.invoke(workflow);
        for (int i = 0; i < 500 && (Boolean) launching.getValue(); i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();

        assertEquals(1, recorded.size());
        RequestData attempt = recorded.get(0);
        assertEquals("CUSTOM", attempt.kind);
        assertEquals(5000L, attempt.amountMinor);
        assertEquals("0241234567", attempt.recipient);
        assertEquals("Send float", attempt.label);
        assertEquals("Custom USSD attempt: Send float; sim=SIM 1; trust=USER_CREATED; awaiting verification.", attempt.note);
        assertEquals("Custom USSD attempt: Send float", sessionStatus.getValue());
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("*123*0241234567*50#", call.getData().getSchemeSpecificPart());
        assertEquals(handle, call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }
}
