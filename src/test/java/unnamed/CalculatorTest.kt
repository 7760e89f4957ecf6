package unnamed

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * J30 calculator: the dialog HomeScreen opens from the top bar's calculator icon
 * (CalculatorUi.HistoryPanel) for a signed-in account: keys compute, the calculation shows in the
 * history at once and goes to the saved history, "Use result" hands the result to the caller's
 * target, and Undo steps back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculatorTest {
    private lateinit var controller: ActivityController<ComponentActivity>

    /** Leaves Compose's shared UI dispatcher with nothing posted (ComposeMainDispatcher). */
    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun calculatorComputesKeepsHistoryAndUsesResult() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val account = AccountCredentials("ama", "Ama", "secret", "shop-1")
        var used: Pair<Any?, Any?>? = null
        var closed = false
        view.setContent {
            CompositionLocalProvider(CalculatorUi.LOCAL_CREDENTIALS provides account) {
                CalculatorUi.HistoryPanel(mapOf("amount" to "Amount (GHS)"), { key: Any?, value: Any? -> used = key to value; Unit },
                    { closed = true; Unit }, currentComposer, 0)
            }
        }
        ShadowLooper.idleMainLooper()

        fun texts() = dialogSemantics().texts()
        fun click(label: String) {
            dialogSemantics().clickText(label)
            ShadowLooper.idleMainLooper()
        }

        assertTrue(texts().toString(), "Calculator" in texts())
        for (key in listOf("1", "2", "\u00d7", "3", "+", "4", "=")) click(key)
        assertTrue(texts().toString(), "= 40.00" in texts())
        // The history lists the calculation while the dialog stays open.
        click("History (1)")
        assertTrue(texts().toString(), "12\u00d73+4 = 40.00" in texts())

        val saved = JSONArray(CalculatorStateStore(activity).preferences.getString("entries", "[]"))
        assertEquals(1, saved.length())
        assertEquals("12\u00d73+4", saved.getJSONObject(0).getString("expression"))
        assertEquals("40.00", saved.getJSONObject(0).getString("result"))

        click("Use result for Amount (GHS)")
        assertEquals("amount" to "40.00", used)
        assertTrue(closed)

        click("Undo")
        val field = dialogSemantics().nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }
        assertEquals("12\u00d73+", field.text)
    }
}
