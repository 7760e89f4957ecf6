@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * test
 */
object NodeSetters {
    /**
     * The newer Compose's `ComposeUiNode.ApplyOnDeactivatedNodeAssertion`, which the decompiled
     * Layout code reconciles between the key hash and the modifier: a debug check on reused nodes
     * that Compose 1.8 does not have, so there is nothing to run on the node.
     */
    private val NO_CHECK: Function1<ComposeUiNode, Unit> = {}

    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val NODE_UPDATE: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val CONSTRUCTOR: Function0<ComposeUiNode> = ComposeUiNode.Constructor

    /** `Updater.set(value, block)`: (composer, block, value). */
    @JvmStatic fun <V> set(composer: Composer, block: Function2<ComposeUiNode, V, Unit>, value: V) =
        Updater.set<ComposeUiNode, V>(Updater.constructor<ComposeUiNode>(composer), value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> setKeyHash(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater.set<ComposeUiNode, V>(Updater.constructor<ComposeUiNode>(composer), value, block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun apply(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater.reconcile<ComposeUiNode>(Updater.constructor<ComposeUiNode>(composer), block)
}
