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
object ColumnLayoutKeys {
    /**
     * The newer Compose's `ComposeUiNode.ApplyOnDeactivatedNodeAssertion`, which the decompiled
     * Layout code reconciles between the key hash and the modifier: a debug check on reused nodes
     * that Compose 1.8 does not have, so there is nothing to run on the node.
     */
    private val NO_CHECK: Function1<ComposeUiNode, Unit> = {}

    @JvmField val APPLY_KEY: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val CONSTRUCTOR: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val NODE_CHECK: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val SET_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_LOCALS: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MODIFIER: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val applyKeyHash: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val b: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val c: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val d: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val g: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val initializer: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val nodeUpdate: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val onAttach: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val setCompositeKey: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompoundKey: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setLocalMap: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val setPolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val updateHook: Function1<ComposeUiNode, Unit> = NO_CHECK
}
