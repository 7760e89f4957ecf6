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
object NodeSetters {
    /**
     * The newer Compose's `ComposeUiNode.ApplyOnDeactivatedNodeAssertion`, which the decompiled
     * Layout code reconciles between the key hash and the modifier: a debug check on reused nodes
     * that Compose 1.8 does not have, so there is nothing to run on the node.
     */
    private val NO_CHECK: Function1<ComposeUiNode, Unit> = {}

    @JvmField val APPLY: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val CONSTRUCTOR: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val FACTORY: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val INIT: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val INIT_HOOK: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val SET_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCAL_MAP: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val UPDATE: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val UPDATE_NODE: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val applyOnAttach: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositionLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier

    /** `Updater.set(value, block)`: (composer, block, value). */
    @JvmStatic fun <V> set(composer: Composer, block: Function2<ComposeUiNode, V, Unit>, value: V) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, block, value). */
    @JvmStatic fun <V> y(composer: Composer, block: Function2<ComposeUiNode, V, Unit>, value: V) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> setInt(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> setKeyHash(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.set(value, block)`: (composer, value, block). */
    @JvmStatic fun <V> q(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) =
        Updater<ComposeUiNode>(composer).set(value, block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun setNodeFlag(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun init(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun run(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun w(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun apply(composer: Composer, block: Function1<ComposeUiNode, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block)

    /** kotlin.text's `Char.titlecase()` as R8 moved it here (the decompiled replaceFirstChar calls it). */
    @JvmStatic fun toUpper(c: Char): String = c.titlecase()
}
