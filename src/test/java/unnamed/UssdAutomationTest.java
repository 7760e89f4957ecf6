package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.SubscriptionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** Carrier prompts classified, SIM routing bound and verified, a custom workflow saved and loaded. */
@RunWith(RobolectricTestRunner.class)
public class UssdAutomationTest {

    @Test
    public void carrierPromptsAreClassifiedAndAgentOptionPicked() {
        assertTrue(PinPromptDetector.isPinPrompt("Enter MM PIN to confirm payment of GHS 50.00 to 0244123456"));
        assertFalse(PinPromptDetector.isPinPrompt("1) Cash in\n2) Cash out"));
        assertTrue(PinPromptDetector.isSessionError("Connection problem or invalid MMI code."));
        assertTrue(PromptClassifier.isAmountPrompt("Enter amount"));
        assertTrue(PromptClassifier.isNumberPrompt("Enter mobile number"));

        assertEquals("2", MomoMessageParser.extractAgentName("MainMenuAgent\n1) Cash in\n2) Pay to Agent\n3) My Wallet", 0));
        assertEquals("1", MomoMessageParser.extractAgentName("Pay to\n1) MoMo Agent\n2) Merchant", 1));
        assertNull(MomoMessageParser.extractAgentName("Enter amount", 0));
    }

    @Test
    public void simRouteIsBoundThenVerified() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo());
        UssdSimRouter router = new UssdSimRouter(app);

        assertFalse(router.validateRoute(MobileNetwork.MTN).valid);
        router.setSimSelection(MobileNetwork.MTN, SimRoute.SIM1);
        assertEquals(SimRoute.SIM1, router.getSimSelection(MobileNetwork.MTN));
        SimVerification check = router.validateRoute(MobileNetwork.MTN);
        assertTrue(check.message, check.valid);
        assertEquals(Integer.valueOf(7), check.subscriptionId);
        // The SIM in slot 1 reports MTN, so it can't serve Telecel.
        router.setSimSelection(MobileNetwork.TELECEL, SimRoute.SIM1);
        assertEquals(SimRoute.NOT_SET, router.getSimSelection(MobileNetwork.MTN));
        assertFalse(router.validateRoute(MobileNetwork.TELECEL).valid);
    }

    @Test
    public void customWorkflowIsSavedAndLoadedBack() {
        UssdStore store = new UssdStore(RuntimeEnvironment.getApplication());
        UssdEntry saved = store.saveEntry(new UssdEntry("", "  Agent float  ", "*171#, 6, 1", UssdMode.STEP_BY_STEP, SimRoute.SIM2, RecordOrigin.USER_CREATED, false));
        assertFalse(saved.id.isEmpty());

        List<UssdEntry> loaded = new UssdStore(RuntimeEnvironment.getApplication()).loadEntries();
        assertEquals(1, loaded.size());
        UssdEntry entry = loaded.get(0);
        assertEquals(saved.id, entry.id);
        assertEquals("Agent float", entry.name);
        assertEquals("*171#, 6, 1", entry.steps);
        assertEquals(SimRoute.SIM2, entry.sim);
        assertEquals(RecordOrigin.USER_CREATED, entry.trust);
        assertEquals("WTM-CUSTOM-USSD/2\nName: Agent float\nMode: STEP_BY_STEP\nSIM: SIM2\nSteps: *171#, 6, 1", UssdStore.toExportText(entry));
    }
}
