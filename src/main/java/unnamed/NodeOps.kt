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
object NodeOps {
    /**
     * The newer Compose's `ComposeUiNode.ApplyOnDeactivatedNodeAssertion`, which the decompiled
     * Layout code reconciles between the key hash and the modifier: a debug check on reused nodes
     * that Compose 1.8 does not have, so there is nothing to run on the node.
     */
    private val NO_CHECK: Function1<ComposeUiNode, Unit> = {}

    @JvmField val createNode: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val reuseHook: Function1<ComposeUiNode, Unit> = NO_CHECK
    @JvmField val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setLayoutPolicy: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setModifier: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
}
