package unnamed

import android.content.ContentValues
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A client number used at the counter is saved, offered as a quick suggestion and found by
 * search (with the name this business gave it, and no name for another business), and cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class ClientNumberStoreTest {
    @Test
    fun numberIsSuggestedSearchedAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        val store = ClientNumberStore(app)
        val writesBefore = ClientNumberStore.writeCounter.value as Long

        ClientNumberStore.recordUse(store, "+233 24 412 3456")
        ClientNumberStore.recordUse(store, "0244123456")
        assertEquals(listOf("0244123456"), store.quickSuggestions("02441"))
        assertEquals(emptyList<String>(), store.quickSuggestions("0244"))

        // The name one business saved for the client (written by the cloud sync in the app).
        store.helper.writableDatabase.insert("client_names", null, ContentValues().apply {
            put("phone", "0244123456")
            put("business_id", "biz-a")
            put("branch_id", "main")
            put("display_name", "Kofi Boateng")
            put("search_name", ClientNumberText.normalizeSearchText("Kofi Boateng"))
        })
        val byName = store.search(0, 10, "kofi", "biz-a", "main").map { it as ClientSummary }
        assertEquals(listOf("0244123456"), byName.map { it.phone })
        assertEquals("Kofi Boateng", byName[0].displayName)
        assertEquals(2L, byName[0].uses)
        assertTrue(store.search(0, 10, "kofi", "biz-b", "main").isEmpty())
        val byNumber = store.search(0, 10, "024 412", "biz-b", "main").map { it as ClientSummary }
        assertEquals(listOf("0244123456" to ""), byNumber.map { it.phone to it.displayName })
        assertEquals(listOf("0244123456" to false), store.pendingChanges().map { (it as JSONObject).getString("phone") to it.getBoolean("deleted") })

        runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ClearClientsTask(false, store, "0244123456", null) as suspend CoroutineScope.() -> Any?)
        }
        assertTrue(store.quickSuggestions("02441").isEmpty())
        assertTrue(store.search(0, 10, "0244123456", "biz-a", "main").isEmpty())
        assertEquals(listOf(false, true), store.pendingChanges().map { (it as JSONObject).getBoolean("deleted") })
        assertEquals(writesBefore + 3, ClientNumberStore.writeCounter.value)
    }

    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun destroyActivity() {
        controller?.pause()?.stop()?.destroy()
        ComposeMainDispatcher.drain()
    }

    /** Settings' "Saved numbers" dialog lists this branch's numbers, searches, removes one and clears all. */
    @Test
    fun savedNumbersDialogSearchesRemovesAndClears() {
        ComposeMainDispatcher.revive()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val store = ClientNumberStore(app)
        ClientNumberStore.recordUse(store, "0244123456")
        ClientNumberStore.recordUse(store, "0201112222")
        ComposeView(controller!!.get()).also { controller!!.get().setContentView(it) }.setContent {
            SettingsDialogs.savedNumbersDialog {}
        }
        val texts = { dialogSemantics().texts() }
        assertTrue(settle(texts) { "0201112222" in it && "0244123456" in it }.contains("0201112222"))

        dialogSemantics().nodes().first { "Search" in it.ownTexts }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0244"))
        val found = settle(texts) { "0201112222" !in it }
        assertEquals(listOf("0244123456"), found.filter { it.startsWith("02") })

        dialogSemantics().clickText("Remove")
        assertTrue(settle(texts) { "No saved numbers." in it }.contains("No saved numbers."))
        assertTrue(store.quickSuggestions("02441").isEmpty())

        dialogSemantics().nodes().first { "Search" in it.ownTexts }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        assertTrue(settle(texts) { "0201112222" in it }.contains("0201112222"))
        dialogSemantics().clickText("Clear all")
        assertTrue(settle(texts) { "No saved numbers." in it }.contains("No saved numbers."))
        assertTrue(store.quickSuggestions("02011").isEmpty())
    }
}
