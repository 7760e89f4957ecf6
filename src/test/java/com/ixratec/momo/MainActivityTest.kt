package com.ixratec.momo

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import unnamed.AccessibilityPrefs
import unnamed.BrandMark
import unnamed.ComposeMainDispatcher
import unnamed.ThemeMode
import java.util.concurrent.TimeUnit

/** J1-J6 through MainActivity, launched as the program starts (MoMoApplication from the manifest). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Each activity is destroyed and the database closed, so that no work of this test outlives it.
     * Then the main looper runs what Compose posted: its UI dispatcher (AndroidUiDispatcher.Main) is
     * one for the whole JVM, and Robolectric drops the looper's queued messages between tests; a
     * dropped dispatch or frame leaves it marked as scheduled, and no later test would recompose.
     */
    @After
    fun destroyActivities() {
        ShadowChoreographer.setPaused(false)
        launched.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.database.close()
        // Back to Robolectric's own frame timing for the tests that follow.
        ShadowChoreographer.reset()
    }

    /** Idles the main looper (the accounts load off it) until `done` holds; returns the screen's texts. */
    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (round in 0 until 100) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts = screenTexts(activity)
            if (done(texts)) return texts
        }
        return texts
    }

    private fun screenTexts(activity: MainActivity): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach { collect(it) }
        }
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ViewGroup
        (composeView?.getChildAt(0) as? RootForTest)?.let { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return texts
    }

    private fun launch(): ActivityController<MainActivity> {
        ShadowChoreographer.setPaused(false)
        // Compose work an earlier test class left stuck runs again (see ComposeMainDispatcher).
        ComposeMainDispatcher.revive()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        // From here on frames only as the clock advances, one per 16 ms: a spinning progress
        // indicator would otherwise keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return controller
    }

    private fun createOwnerAndSignIn(activity: MainActivity) {
        settle(activity) { "Create owner account" in it }
        activity.authViewModel.createOwner("Ama Mensah", "ama", "counter-2024", "counter-2024")
        settle(activity) { activity.authViewModel.state.value.currentUser != null }
    }

    /**
     * One run of the program, job after job: tests of one class share a process, and work that an
     * earlier test's application started keeps the next one's database from answering.
     */
    @Test
    fun ownerSetupSignInPasswordChangeLockAndTheme() {
        val activity = launch().get()
        // J1: a first run shows the owner setup.
        val first = settle(activity) { "Create owner account" in it }
        assertTrue(first.toString(), first.contains("Create owner account"))

        // J2: creating the owner signs it in and leaves the setup.
        createOwnerAndSignIn(activity)
        val owner = activity.authViewModel.state.value.currentUser!!
        assertEquals("OWNER", owner.role)
        assertFalse("Create owner account" in screenTexts(activity))

        // J6: theme mode and brand style are saved, and the saved mode is what the next start reads.
        val prefs = AccessibilityPrefs(activity)
        MainActivity.onThemeModeChanged(prefs, MainActivity.themeModeStateOf(prefs), ThemeMode.DARK)
        MainActivity.onBrandViewStyleChanged(prefs, MainActivity.brandViewStyleStateOf(prefs), BrandMark.FULL)
        assertEquals(ThemeMode.DARK.key, prefs.prefs.getString("theme_mode", null))
        assertEquals(BrandMark.FULL.key, prefs.prefs.getString("brand_view_style", null))
        assertEquals(ThemeMode.DARK.key, MainActivity.themeModeStateOf(AccessibilityPrefs(activity)).value)

        // The owner adds a staff user and resets that user's password (for J4 below).
        val manager = app.authRepository
        val staff = runBlocking { manager.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        runBlocking { manager.resetPassword(owner, staff.id, "temporary-1") }

        // J5: two minutes in the background, past a one-minute timeout, lock the session
        // (MainActivity's own onStop/onStart, where the lock lives).
        activity.accountSessionStore.childrenWriteBackgroundLockTimeoutMs(60_000L)
        activity.onStop()
        val session = app.getSharedPreferences("account_session", Context.MODE_PRIVATE)
        session.edit().putLong("backgrounded_at", System.currentTimeMillis() - 120_000L).commit()
        activity.onStart()
        settle(activity) { activity.authViewModel.state.value.currentUser == null && "Welcome back" in it }
        assertNull(activity.authViewModel.state.value.currentUser)
        assertTrue(activity.authViewModel.state.value.message.orEmpty().startsWith("App stayed in the background for more than"))

        // J4: a user whose password was reset must set their own before the main screen.
        activity.authViewModel.clearMessage()
        MainActivity.onLogin(activity, "kofi", "temporary-1")
        val required = settle(activity) { "Set your own password" in it }
        assertTrue(required.toString(), required.contains("Set your own password"))
        activity.authViewModel.changeRequiredPassword("kofi-own-pass", "kofi-own-pass")
        val changed = settle(activity) { activity.authViewModel.state.value.currentUser?.mustChangePassword == false }
        assertFalse(changed.contains("Set your own password"))

        // J3: an identifier without "@" signs in locally; five wrong passwords lock sign-in out.
        activity.authViewModel.logout()
        assertTrue(settle(activity) { "Welcome back" in it }.contains("Welcome back"))
        repeat(5) {
            activity.authViewModel.clearMessage()
            MainActivity.onLogin(activity, "ama", "wrong-password")
            settle(activity) { activity.authViewModel.state.value.message != null }
        }
        val locked = activity.authViewModel.state.value.message.orEmpty()
        assertTrue(locked, locked.startsWith("Too many failed sign-in attempts."))
        assertNull(activity.authViewModel.state.value.currentUser)
    }
}
