package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * J31: Settings' "Reviews & suggestions" dialog sends the form to the business-cloud stand-in
 * (POST /v1/feedback), which keeps and prints it; a blank message can't be sent.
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

    private lateinit var controller: ActivityController<ComponentActivity>

    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun suggestionIsSentToTheCloud() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent { SettingsDialogs.feedbackDialog {} }
        ShadowLooper.idleMainLooper()

        fun send() = dialogSemantics().nodes().first { it.texts() == listOf("Send feedback") }
        assertTrue("a blank message can't be sent", SemanticsProperties.Disabled in send().config)
        dialogSemantics().clickText("SUGGESTION")
        val field = dialogSemantics().nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Please add a dark receipt theme."))
        ShadowLooper.idleMainLooper()
        send().click()

        val sent = settle({ dialogSemantics().texts() }) { "Feedback sent. Thank you." in it }
        assertTrue(sent.toString(), "Feedback sent. Thank you." in sent)
        val kept = JSONObject(CloudStub.mail.readLine().substringAfter("FEEDBACK "))
        assertEquals("SUGGESTION", kept.getString("kind"))
        assertEquals(0, kept.getInt("rating"))
        assertEquals("Please add a dark receipt theme.", kept.getString("message"))
    }
}
