package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixratec.momo.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

// What the Compose tests read of a composed screen: its semantics tree, the texts it shows, and
// clicks by label; and the program started as a user starts it, MainActivity, driven frame by frame.

/** The first Compose root in this view's tree. */
private fun View.composeRoot(): RootForTest? = this as? RootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

/** The semantics root of the first Compose root in this view's tree: every node, or [merged] as a user sees them. */
fun View.semanticsRoot(merged: Boolean = false): SemanticsNode {
    val owner = composeRoot()!!.semanticsOwner
    return if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode
}

/** The merged semantics root of the dialog shown last (a chip or button is one node with its label and click). */
fun dialogSemantics() = ShadowDialog.getLatestDialog().window!!.decorView.semanticsRoot(merged = true)

/** This node and every node below it, depth first. */
fun SemanticsNode.nodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.nodes() }

/** The texts this node itself shows. */
val SemanticsNode.ownTexts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts of this node and every node below it, depth first. */
fun SemanticsNode.texts() = nodes().flatMap { it.ownTexts }

/** Runs this node's click action. */
fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

/** Clicks the nearest clickable at or above the first node (from this one down) that shows [label]. */
fun SemanticsNode.clickText(label: String) {
    var node: SemanticsNode? = nodes().first { label in it.ownTexts }
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node.click()
}

/** Runs the main looper 16 ms a round, with 20 ms for other threads, until [done] holds for [texts]; returns the last texts. */
fun settle(texts: () -> List<String>, rounds: Int = 100, done: (List<String>) -> Boolean): List<String> {
    var seen = emptyList<String>()
    repeat(rounds) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        seen = texts()
        if (done(seen)) return seen
    }
    return seen
}

/** MainActivity started, then frames only as the clock advances, one per 16 ms ([closeMain] ends both). */
fun launchMain(): ActivityController<MainActivity> {
    ComposeMainDispatcher.revive()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    return controller
}

/** The activity goes, Compose's dispatcher runs what it posted, and Robolectric's own frame timing is back. */
fun ActivityController<*>.closeMain() {
    ShadowChoreographer.setPaused(false)
    pause().stop().destroy()
    ComposeMainDispatcher.drain()
    ShadowChoreographer.reset()
}

/** The activity's screen as a user sees it. */
fun Activity.screen() = window.decorView.semanticsRoot(merged = true)

/** The notification bell on the home screen's top bar (its merged node holds the badge's count). */
fun Activity.bell(): SemanticsNode {
    var bell = screen().nodes().first { "Notifications" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    while (SemanticsActions.OnClick !in bell.config) bell = bell.parent!!
    return bell
}

/** The dialogs on screen now. */
fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

/**
 * Frames, with a layout pass of every window (Robolectric draws none, so a screen that a click
 * brings in is otherwise never laid out), until [done] holds for the screen's and the shown
 * dialogs' texts; returns the last texts.
 */
fun Activity.waitFor(rounds: Int = 150, done: (List<String>) -> Boolean): List<String> {
    var seen = emptyList<String>()
    repeat(rounds) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val windows = listOf(window.decorView) + shownDialogs().map { it.window!!.decorView }
        windows.forEach { it.composeRoot()?.measureAndLayoutForTest() }
        Thread.sleep(20)
        seen = windows.flatMap { it.semanticsRoot(merged = true).texts() }
        if (done(seen)) return seen
    }
    return seen
}
