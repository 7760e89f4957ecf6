package com.ixratec.momo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.AccessibilityPrefs
import unnamed.BrandMark
import unnamed.ComposeMainDispatcher
import unnamed.ThemeMode
import unnamed.semanticsRoot
import unnamed.settle
import unnamed.texts

/**
 * The start and the account (setup, sign-in, lockout, required password change, auto-lock, theme)
 * through MainActivity, launched as the program starts (MoMoApplication from the manifest).
 * Each test reaches its state through the program: a first start, the owner created on its setup.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as MoMoApplication

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Each activity is destroyed and the database closed, so that no work of this test outlives it;
     * then Compose's shared UI dispatcher runs what it posted (see ComposeMainDispatcher).
     */
    @After
    fun destroyActivities() {
        ShadowChoreographer.setPaused(false)
        launched.forEach { it.pause().stop().destroy() }
        ComposeMainDispatcher.drain()
        app.database.close()
        // Back to Robolectric's own frame timing for the tests that follow.
        ShadowChoreographer.reset()
    }

    private fun MainActivity.texts() = window.decorView.semanticsRoot().texts()

    /** Idles the main looper (the accounts load off it) until `done` holds; returns the screen's texts. */
    private fun MainActivity.settle(done: (List<String>) -> Boolean) = settle({ texts() }, done = done)

    private val MainActivity.auth get() = authViewModel.state.value

    private fun launch(): MainActivity {
        ShadowChoreographer.setPaused(false)
        // Compose work an earlier test left stuck runs again (see ComposeMainDispatcher).
        ComposeMainDispatcher.revive()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        // From here on frames only as the clock advances, one per 16 ms: a spinning progress
        // indicator would otherwise keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return controller.get()
    }

    /** Creates the owner on the first start's setup, which signs it in. */
    private fun ownerSignedIn(activity: MainActivity = launch()): MainActivity {
        activity.settle { "Create owner account" in it }
        activity.authViewModel.createOwner("Ama Mensah", "ama", "counter-2024", "counter-2024")
        activity.settle { activity.auth.currentUser != null }
        return activity
    }

    private fun MainActivity.logout() {
        authViewModel.logout()
        assertTrue(settle { "Welcome back" in it }.contains("Welcome back"))
    }

    /** A first start shows the owner setup; once an owner exists, a start shows the login. */
    @Test
    fun startShowsOwnerSetupThenLogin() {
        val activity = launch()
        val first = activity.settle { "Create owner account" in it }
        assertTrue(first.toString(), first.contains("Create owner account"))
        ownerSignedIn(activity).logout()
        launched.removeAt(0).pause().stop().destroy()
        val next = launch().settle { "Welcome back" in it }
        assertTrue(next.toString(), next.contains("Welcome back"))
    }

    /** Creating the owner signs it in and leaves the setup. */
    @Test
    fun ownerCreationSignsIn() {
        val activity = ownerSignedIn()
        assertEquals("OWNER", activity.auth.currentUser!!.role)
        assertFalse("Create owner account" in activity.texts())
        // The home dashboard follows: the brand header and today's card (CounterIconContent and
        // ChecksSummaryBlock).
        val home = activity.settle { "Completed volume" in it }
        assertTrue(home.toString(), home.containsAll(listOf("MoMo", "Today", "Opening check", "Closing check", "Completed volume")))
    }

    /** An identifier without "@" signs in locally; five wrong passwords lock sign-in out. */
    @Test
    fun localSignInLocksOutAfterFiveFailures() {
        val activity = ownerSignedIn()
        activity.logout()
        MainActivity.onLogin(activity, "ama", "counter-2024")
        activity.settle { activity.auth.currentUser != null }
        assertEquals("ama", activity.auth.currentUser?.username)
        activity.logout()
        repeat(5) {
            activity.authViewModel.clearMessage()
            MainActivity.onLogin(activity, "ama", "wrong-password")
            activity.settle { activity.auth.message != null }
        }
        val locked = activity.auth.message.orEmpty()
        assertTrue(locked, locked.startsWith("Too many failed sign-in attempts."))
        assertNull(activity.auth.currentUser)
    }

    /** A user whose password the owner reset must set their own before the main screen. */
    @Test
    fun resetPasswordMustBeChangedAtSignIn() {
        val activity = ownerSignedIn()
        val owner = activity.auth.currentUser!!
        val staff = runBlocking { app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF") }
        runBlocking { app.authRepository.resetPassword(owner, staff.id, "temporary-1") }
        activity.logout()
        MainActivity.onLogin(activity, "kofi", "temporary-1")
        val required = activity.settle { "Set your own password" in it }
        assertTrue(required.toString(), required.contains("Set your own password"))
        activity.authViewModel.changeRequiredPassword("kofi-own-pass", "kofi-own-pass")
        val changed = activity.settle { activity.auth.currentUser?.mustChangePassword == false && "Set your own password" !in it }
        assertEquals(false, activity.auth.currentUser?.mustChangePassword)
        assertFalse(changed.contains("Set your own password"))
    }

    /**
     * Two minutes in the background, past a one-minute timeout, lock the session (MainActivity's
     * own onStop/onStart, where the lock lives).
     */
    @Test
    fun backgroundPastTimeoutLocks() {
        val activity = ownerSignedIn()
        activity.accountSessionStore.childrenWriteBackgroundLockTimeoutMs(60_000L)
        activity.onStop()
        val session = app.getSharedPreferences("account_session", Context.MODE_PRIVATE)
        session.edit().putLong("backgrounded_at", System.currentTimeMillis() - 120_000L).commit()
        activity.onStart()
        activity.settle { activity.auth.currentUser == null && "Welcome back" in it }
        assertNull(activity.auth.currentUser)
        assertTrue(activity.auth.message.orEmpty().startsWith("App stayed in the background for more than"))
    }

    /** Theme mode and brand style are saved, and the next start reads the mode: its home page is drawn dark. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeAndBrandSavedAndReadAgain() {
        val activity = ownerSignedIn()
        val prefs = AccessibilityPrefs(activity)
        MainActivity.onThemeModeChanged(prefs, MainActivity.themeModeStateOf(prefs), ThemeMode.DARK)
        MainActivity.onBrandViewStyleChanged(prefs, MainActivity.brandViewStyleStateOf(prefs), BrandMark.FULL)
        assertEquals(ThemeMode.DARK.key, prefs.prefs.getString("theme_mode", null))
        assertEquals(BrandMark.FULL.key, prefs.prefs.getString("brand_view_style", null))
        assertEquals(ThemeMode.DARK.key, MainActivity.themeModeStateOf(AccessibilityPrefs(activity)).value)
        val next = launch()
        next.settle { "Quick actions" in it }
        val page = Bitmap.createBitmap(next.window.decorView.width, next.window.decorView.height, Bitmap.Config.ARGB_8888)
        next.window.decorView.draw(Canvas(page))
        // The Dashboard's margin beside its cards shows the dark scheme's background, not the light window.
        assertTrue(Color.luminance(page.getPixel(2, page.height / 2)) < 0.1f)
    }
}
