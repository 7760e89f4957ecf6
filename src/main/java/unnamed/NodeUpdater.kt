@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Layout-node fields and `Updater` calls of the decompiled Layout code (inlined `ReusableComposeNode`): the fields are the `ComposeUiNode` companion's factory and setters under the names its callers use; the functions hand on to `Updater.set` / `Updater.reconcile`.
 */
object NodeUpdater {

    /** `Updater.set(value, block)`: (composer, block, value). */
    @JvmStatic fun <V> set(composer: Composer, block: Function2<ComposeUiNode, V, Unit>, value: V) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> setHash(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> updateKeyHash(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> setKeyHash(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun apply(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun applyDeferred(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun update(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun run(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun applyOnAttach(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)
}
