/*
 * Parked part of MembershipManager (src/main/java/unnamed/MembershipManager.kt), moved out
 * so the membership licence part can come in. Lines as they stood in the first commit:
 * R8 merged library copies that nothing in the tree reaches: the emoji2 MetadataRepo constructor
 * (MetadataListTable/MetadataNode/EmojiEntry), lifecycle ViewModelProvider (ViewModelStore/
 * CreationExtras constructor, getViewModel, createFromReference; the real ViewModelStore.map and
 * CreationExtras.map are internal), its ViewModelProvider.Factory for MembershipViewModel (create/
 * createWithExtras: MembershipViewModel, DataModel, MembershipRepository, AppRepository and
 * PreferenceStore exist nowhere), animation-core VectorizedFloatAnimationSpec (SpecSet/FloatSpec
 * constructors, getDurationNanos/getValueFromNanos/getVelocityFromNanos/getEndVelocity over the
 * internal Animations and AnimationVector.size), and compose-ui NestedScrollNode's
 * dispatchPreFling/dispatchPostFling (internal node traversal).
 * The class header's interfaces: VectorizedSpec, ViewModelFactory, FiniteVectorizedSpec.
 */
package unnamed

/**
 * The same four slots here back an emoji metadata index, a view model provider and its factory, a
 * per-component animation spec, and nested scroll fling dispatch, so which members work depends on
 * which of the four constructors built the instance.
 */
class MembershipManager : VectorizedSpec, ViewModelFactory, FiniteVectorizedSpec {
    /**
     * Keeps the typeface in quaternary, the table in primary and a root MetadataNode in tertiary,
     * then fills secondary with two char slots per entry and inserts every entry into the root
     * node.
     */
    constructor(typeface: Typeface, metadataList: MetadataListTable) {
        quaternary = typeface
        primary = metadataList
        tertiary = MetadataNode(1024)
        // Field 6 of the metadata table is the vector of emoji entries; its first int is the length.
        val listOffset = metadataList.fieldOffset(6)
        // fieldOffset returns 0 when the field is absent, giving zero entries; otherwise the int
        // stored at the field is a relative offset, so a field at position 100 holding 40 puts the
        // vector at 140, where its first int is the count.
        val listSize = if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // Character.toChars writes one char for a BMP codepoint and two for a supplementary one,
        // so each entry gets two slots and entry i starts at index i * 2.
        secondary = CharArray(listSize * 2)
        // The count is read from the same field the same way as listSize; it drives the loop, so
        // each index written below stays inside the array sized above.
        val countOffset = metadataList.fieldOffset(6)
        val count = if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until count) {
            val metadata = EmojiEntry(this, index)
            val idItem = metadata.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            // The int at field 4 of the entry, or 0 when that field is absent, is written starting
            // at index * 2; entry 3 therefore fills slot 6 and, for a supplementary codepoint,
            // slot 7.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = metadata.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength = if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // An entry whose field 16 vector is absent or empty makes this throw
            // IllegalArgumentException, which aborts the whole constructor rather than skipping
            // the entry.
            require(codepointsLength > 0) { "invalid metadata codepoint length" }
            val rootNode = tertiary as MetadataNode
            val endItem = metadata.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength = if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(position) + position
                (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // Passes the entry with the range 0 to length - 1, so an entry of length 2 goes in
            // with 0 to 1.
            rootNode.put(metadata, 0, endLength - 1)
        }
    }

    /**
     * Provider setup: primary is the store, secondary the factory, tertiary the default extras,
     * and the Marker in quaternary is the lock that getViewModel synchronizes on.
     */
    constructor(store: ViewModelStore, factory: ViewModelFactory, extras: CreationExtras) {
        primary = store
        secondary = factory
        tertiary = extras
        quaternary = Marker(13)
    }

    /**
     * Only primary is set, so the value, velocity and end-velocity vectors in secondary, tertiary
     * and quaternary stay null until the first call that needs each one.
     */
    constructor(animations: SpecSet) {
        primary = animations
    }

    /**
     * Wraps one FloatSpec in a SpecSet, so every component is driven by that same spec.
     */
    constructor(anim: FloatSpec) : this(SpecSet(13, anim))

    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        // The component count comes from initialValue, so an empty vector yields a duration of 0.
        val size = initialValue.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            // The slowest component sets the total: component durations of 200 ms and 300 ms give
            // 300 ms.
            maxDuration = maxOf(
                maxDuration,
                (primary as SpecSet).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return maxDuration
    }

    /**
     * isAssignableFrom accepts MembershipViewModel or any of its supertypes; each call builds a
     * new instance from the four slots cast to its dependencies.
     */
    override fun create(modelClass: Class<*>): ViewModel {
        if (modelClass.isAssignableFrom(MembershipViewModel::class.java)) {
            return MembershipViewModel(
                primary as DataModel,
                secondary as MembershipRepository,
                tertiary as AppRepository,
                quaternary as PreferenceStore
            )
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    /**
     * The extras are ignored, so this gives the same result as create.
     */
    override fun createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel = create(modelClass)

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val scrollNode = primary as NestedScrollNode?
        var ancestor: TraversableNode? = null
        // The search runs only for an attached node; otherwise ancestor stays null and the
        // fallback below is used.
        if (scrollNode != null && scrollNode.isAttached) {
            check(scrollNode.node.isAttached) { "visitAncestors called on an unattached node" }
            // The walk starts at the node's parent within its own layout node, so the node itself
            // is never matched.
            var current: ModifierNode? = scrollNode.node.parent
            var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(scrollNode)
            // 0x40000 marks traversable nodes; look for the nearest nested scroll ancestor with the same key
            search@ while (layoutNode != null) {
                // A layout node whose head has no matching bit in aggregateChildKindSet is skipped
                // whole, which saves walking its modifier chain.
                if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                    while (current != null) {
                        if (current.kindSet and 0x40000 != 0) {
                            var pending: NodeStack? = null
                            var candidate: ModifierNode? = current
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Comparing javaClass requires the ancestor to be exactly
                                    // NestedScrollNode, so a subclass with the same key does not
                                    // match.
                                    if (scrollNode.traverseKey == candidate.traverseKey &&
                                        NestedScrollNode::class.java == candidate.javaClass
                                    ) {
                                        ancestor = candidate
                                        break@search
                                    }
                                } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                    // Counts the delegates that carry the bit: a single one
                                    // becomes the next candidate directly, while two or more are
                                    // all pushed onto the pending stack.
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x40000 != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    // The stack is created only when a second matching
                                                    // delegate shows up, starting with room for 16
                                                    // nodes.
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    // The delegate kept as candidate from the first
                                                    // match is pushed here too, so it is visited along
                                                    // with the later ones.
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        // With exactly one match, candidate already points at that
                                        // delegate, so the loop checks it without popping.
                                        continue
                                    }
                                }
                                // Takes the next pending node; null, including when no stack was
                                // made, ends the scan of this chain entry.
                                candidate = NodeTraversal.popOrNull(pending)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentLayoutNode
                // Moving up a layout level restarts the scan at the parent's tail, so modifiers
                // are searched from the closest to the furthest.
                current = layoutNode?.nodes?.tail as TailNode?
            }
        }
        val parent = ancestor as NestedScrollNode?
        var result = Velocity(0L)
        if (parent == null) {
            // Without an attached parent the fling goes to the last known parent
            val lastKnownParent = secondary as NestedScrollNode?
            if (lastKnownParent != null) {
                // With no attached ancestor, the node held in secondary receives the post fling;
                // when that is null as well, Velocity(0L) is returned.
                result = lastKnownParent.onPostFling(consumed, available)
            }
        } else {
            // Runs the same ancestor search again from primary, and the node it finds receives
            // onPostFling.
            val currentNode = primary as NestedScrollNode?
            var currentAncestor: TraversableNode? = null
            if (currentNode != null && currentNode.isAttached) {
                check(currentNode.node.isAttached) { "visitAncestors called on an unattached node" }
                var current: ModifierNode? = currentNode.node.parent
                var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(currentNode)
                search@ while (layoutNode != null) {
                    if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                        while (current != null) {
                            if (current.kindSet and 0x40000 != 0) {
                                var candidate: ModifierNode? = current
                                var pending: NodeStack? = null
                                while (candidate != null) {
                                    if (candidate is TraversableNode) {
                                        if (currentNode.traverseKey == candidate.traverseKey &&
                                            NestedScrollNode::class.java == candidate.javaClass
                                        ) {
                                            currentAncestor = candidate
                                            break@search
                                        }
                                    } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var matches = 0
                                        while (delegate != null) {
                                            if (delegate.kindSet and 0x40000 != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeTraversal.popOrNull(pending)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parentLayoutNode
                    current = layoutNode?.nodes?.tail as TailNode?
                }
            }
            val currentParent = currentAncestor as NestedScrollNode?
            if (currentParent != null) {
                result = currentParent.onPostFling(consumed, available)
            }
        }
        return result
    }

    override fun createFromReference(modelClass: ClassReference, extras: MutableCreationExtras): ViewModel {
        // Unwraps the Java class and forwards the extras to createWithExtras.
        val jClass = modelClass.jClass
        return createWithExtras(jClass, extras)
    }

    /**
     * Uses the same ancestor search as dispatchPostFling, but with no ancestor it returns
     * Velocity(0L) at once and never tries the node in secondary.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val scrollNode = primary as NestedScrollNode?
        var ancestor: TraversableNode? = null
        if (scrollNode != null && scrollNode.isAttached) {
            check(scrollNode.node.isAttached) { "visitAncestors called on an unattached node" }
            var current: ModifierNode? = scrollNode.node.parent
            var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(scrollNode)
            search@ while (layoutNode != null) {
                if ((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x40000 != 0) {
                    while (current != null) {
                        if (current.kindSet and 0x40000 != 0) {
                            var candidate: ModifierNode? = current
                            var pending: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    if (scrollNode.traverseKey == candidate.traverseKey &&
                                        NestedScrollNode::class.java == candidate.javaClass
                                    ) {
                                        ancestor = candidate
                                        break@search
                                    }
                                } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x40000 != 0) {
                                            matches++
                                            if (matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(pending)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentLayoutNode
                current = layoutNode?.nodes?.tail as TailNode?
            }
        }
        val parent = ancestor as NestedScrollNode?
        if (parent == null) {
            return Velocity(0L)
        }
        return parent.onPreFling(available)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The velocity vector is created on first use and reused afterwards
        if (tertiary as AnimVector? == null) {
            // The vector is created on the first call and overwritten by every later one, so a
            // caller that keeps an earlier result sees it change.
            tertiary = initialVelocity.newVector()
        }
        // The component count comes from the cached vector, not from the arguments.
        val size = (tertiary as AnimVector).size()
        for (i in 0 until size) {
            (tertiary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return tertiary as AnimVector
    }

    /**
     * Returns the view model stored under key when it is an instance of modelClass; otherwise it
     * creates one, stores it, and clears whatever was stored there before.
     */
    fun getViewModel(modelClass: ClassReference, key: String): ViewModel {
        var viewModel: ViewModel?
        synchronized(quaternary as Marker) {
            val store = primary as ViewModelStore
            viewModel = store.map[key] as ViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as ViewModelFactory
                // Only a SavedStateViewModelFactory with a lifecycle gets a saved state handle
                // attached to the reused instance.
                if (factory is SavedStateViewModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        LegacySavedStateHandleController.attachHandleIfNeeded(
                            viewModel!!,
                            factory.savedStateRegistry!!,
                            lifecycle
                        )
                    }
                }
            } else {
                val extras = MutableCreationExtras(tertiary as CreationExtras)
                // A copy of the default extras carries the key, so the factory can read which key
                // it is creating for.
                extras.map[ViewModelKeys.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelFactory
                // Older factories may not implement the newer create variants
                viewModel = try {
                    factory.createFromReference(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.createWithExtras(modelClass.jClass, extras)
                    } catch (nestedError: AbstractMethodError) {
                        factory.create(modelClass.jClass)
                    }
                }
                // A value of another class stored under the same key is replaced, and its clear()
                // is called.
                val previous = store.map.put(key, viewModel) as ViewModel?
                previous?.clear()
            }
        }
        return viewModel!!
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (secondary as AnimVector? == null) {
            // Like the velocity vector, the value vector is allocated once from initialValue and
            // reused, so each call overwrites the previous result.
            secondary = initialValue.newVector()
        }
        val size = (secondary as AnimVector).size()
        for (i in 0 until size) {
            (secondary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return secondary as AnimVector
    }

    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (quaternary as AnimVector? == null) {
            // The end velocity for each component comes from its own spec and is written into a
            // reused vector kept in quaternary.
            quaternary = initialVelocity.newVector()
        }
        val size = (quaternary as AnimVector).size()
        for (i in 0 until size) {
            (quaternary as AnimVector).setComponent(
                (primary as SpecSet).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return quaternary as AnimVector
    }

}
