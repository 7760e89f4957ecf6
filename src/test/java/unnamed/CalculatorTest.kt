package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixratec.momo.MainActivity
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The calculator from the start: the top bar's calculator icon opens the dialog
 * (CalculatorUi.HistoryPanel) for the signed-in account: keys compute, the calculation shows in the
 * history at once and goes to the saved history, and Undo steps back. (The home calculator offers
 * no "Use result" target: HomeScreen passes it none.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class CalculatorTest {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun destroyActivity() = controller.closeMain()

    @Test
    fun calculatorComputesKeepsHistoryAndUndoes() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking { app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3) }
        controller = launchMain()
        val activity = controller.get()
        activity.waitFor { "Quick actions" in it }
        var icon = activity.screen().nodes().first { "Calculator" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (SemanticsActions.OnClick !in icon.config) icon = icon.parent!!
        icon.click()
        activity.waitFor { "=" in it }

        fun click(label: String): List<String> {
            dialogSemantics().clickText(label)
            return activity.waitFor(5) { false }
        }
        for (key in listOf("1", "2", "\u00d7", "3", "+", "4", "=")) click(key)
        assertTrue(dialogSemantics().texts().toString(), "= 40.00" in dialogSemantics().texts())
        // The history lists the calculation while the dialog stays open.
        click("History (1)")
        assertTrue(dialogSemantics().texts().toString(), "12\u00d73+4 = 40.00" in dialogSemantics().texts())

        val saved = JSONArray(CalculatorStateStore(activity).preferences.getString("entries", "[]"))
        assertEquals(1, saved.length())
        assertEquals("12\u00d73+4", saved.getJSONObject(0).getString("expression"))
        assertEquals("40.00", saved.getJSONObject(0).getString("result"))

        click("Undo")
        val field = dialogSemantics().nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }
        assertEquals("12\u00d73+", field.text)
    }
}
