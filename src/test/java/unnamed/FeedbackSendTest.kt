package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Feedback from the start, More › Account › "Reviews & suggestions": the dialog sends the form to
 * the business-cloud stand-in (POST /v1/feedback), which keeps and prints it; a blank message can't
 * be sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class FeedbackSendTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startCloud() = CloudStub.start()

        @AfterClass
        @JvmStatic
        fun stopCloud() = CloudStub.stop()
    }

    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun suggestionIsSentToTheCloud() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        val activity = controller.get()
        for (label in listOf("More", "Account", "Reviews & suggestions")) {
            activity.waitFor { label in it }
            activity.screen().clickText(label)
        }
        activity.waitFor { "Send feedback" in it }

        fun send() = dialogSemantics().nodes().first { it.texts() == listOf("Send feedback") }
        assertTrue("a blank message can't be sent", SemanticsProperties.Disabled in send().config)
        dialogSemantics().clickText("SUGGESTION")
        val field = dialogSemantics().nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Please add a dark receipt theme."))
        activity.waitFor { SemanticsProperties.Disabled !in send().config }
        send().click()

        val sent = activity.waitFor { "Feedback sent. Thank you." in it }
        assertTrue(sent.toString(), "Feedback sent. Thank you." in sent)
        val kept = JSONObject(CloudStub.mail.readLine().substringAfter("FEEDBACK "))
        assertEquals("SUGGESTION", kept.getString("kind"))
        assertEquals(0, kept.getInt("rating"))
        assertEquals("Please add a dark receipt theme.", kept.getString("message"))
    }
}
