package unnamed

import androidx.compose.runtime.mutableStateOf
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The staff chat's refresh loop (the first commit's AppUpdateCoroutine.refreshChatStatus, run
 * by showMessageDialog's LaunchedEffect through ChatDialogParts.chatRefreshLoop): with nobody signed
 * in the refresh fails, the open dialog's error line shows why, the loading flag is cleared, and
 * the loop goes on to its next pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class ChatRefreshLoopTest {
    @After
    fun drainMain() = ComposeMainDispatcher.drain()

    @Test
    fun failedRefreshShowsInOpenDialog() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val open = mutableStateOf<Any?>(true)
        val loading = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>("")
        runBlocking {
            val loop = launch {
                chatRefreshLoop(null, open, loading, app.businessCloudClient, mutableStateOf<Any?>(emptyList<Any>()), mutableStateOf<Any?>(0), error)(this)
            }
            withTimeout(20_000) { while (error.value == "") delay(10) }
            assertEquals("Sign in to continue.", error.value)
            assertEquals(false, loading.value)
            assertTrue(loop.isActive)
            loop.cancel()
        }
    }
}
