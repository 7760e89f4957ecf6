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
import unnamed.ThemeMode
import java.util.concurrent.TimeUnit

/** J1-J6 through MainActivity, launched as the program starts (MoMoApplication from the manifest). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication

    @After
    fun framesRunAgain() = ShadowChoreographer.setPaused(false)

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
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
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

    @Test
    fun firstRunShowsOwnerSetupAndTheOwnerSignsInLocally() {
        val activity = launch().get()
        assertTrue(settle(activity) { "Create owner account" in it }.contains("Create owner account"))

        createOwnerAndSignIn(activity)
        assertEquals("OWNER", activity.authViewModel.state.value.currentUser!!.role)
        assertFalse("Create owner account" in screenTexts(activity))

        activity.authViewModel.logout()
        assertTrue(settle(activity) { "Welcome back" in it }.contains("Welcome back"))
        // Not an e-mail address: the local sign-in, with the account manager's lockout.
        repeat(5) {
            activity.authViewModel.clearMessage()
            MainActivity.onLogin(activity, "ama", "wrong-password")
            settle(activity) { activity.authViewModel.state.value.message != null }
        }
        val locked = activity.authViewModel.state.value.message.orEmpty()
        assertTrue(locked, locked.startsWith("Too many failed sign-in attempts."))
        assertNull(activity.authViewModel.state.value.currentUser)
    }

    @Test
    fun aResetPasswordMustBeChangedBeforeTheMainScreen() {
        val manager = app.authRepository
        val owner = runBlocking { manager.createOwner("Ama Mensah", "ama", "counter-2024", 3) }
        val staff = runBlocking { manager.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        runBlocking { manager.resetPassword(owner, staff.id, "temporary-1") }

        val activity = launch().get()
        settle(activity) { "Welcome back" in it }
        MainActivity.onLogin(activity, "kofi", "temporary-1")
        val required = settle(activity) { "Set your own password" in it }
        assertTrue(required.toString() + activity.authViewModel.state.value, required.contains("Set your own password"))

        activity.authViewModel.changeRequiredPassword("kofi-own-pass", "kofi-own-pass")
        val texts = settle(activity) { "Set your own password" !in it && activity.authViewModel.state.value.currentUser?.mustChangePassword == false }
        assertFalse(texts.contains("Set your own password"))
        assertEquals("kofi", runBlocking { manager.signIn("kofi", "kofi-own-pass") }.username)
    }

    @Test
    fun theSessionLocksAfterStayingInTheBackgroundPastTheTimeout() {
        val controller = launch()
        val activity = controller.get()
        createOwnerAndSignIn(activity)
        activity.accountSessionStore.childrenWriteBackgroundLockTimeoutMs(60_000L)

        controller.pause().stop()
        val prefs = app.getSharedPreferences("account_session", Context.MODE_PRIVATE)
        // Two minutes in the background, past the one-minute timeout.
        prefs.edit().putLong("backgrounded_at", System.currentTimeMillis() - 120_000L).commit()
        controller.restart().start().resume()

        settle(activity) { activity.authViewModel.state.value.currentUser == null && "Welcome back" in it }
        assertNull(activity.authViewModel.state.value.currentUser)
        assertTrue(activity.authViewModel.state.value.message.orEmpty().startsWith("App stayed in the background for more than"))
    }

    @Test
    fun themeModeAndBrandStyleAreSavedAndAppliedOnTheNextStart() {
        val activity = launch().get()
        settle(activity) { "Create owner account" in it }
        val prefs = AccessibilityPrefs(activity)
        MainActivity.onThemeModeChanged(prefs, MainActivity.themeModeStateOf(prefs), ThemeMode.DARK)
        MainActivity.onBrandViewStyleChanged(prefs, MainActivity.brandViewStyleStateOf(prefs), BrandMark.FULL)

        val again = AccessibilityPrefs(launch().get())
        assertEquals(ThemeMode.DARK.key, again.prefs.getString("theme_mode", null))
        assertEquals(BrandMark.FULL.key, again.prefs.getString("brand_view_style", null))
        assertEquals(ThemeMode.DARK.key, MainActivity.themeModeStateOf(again).value)
    }
}
