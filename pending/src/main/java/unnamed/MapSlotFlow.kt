/*
 * Lazily walks a slot table that keeps one occupancy byte per slot, eight slots to each long
 * metadata word, and hands the items of its full slots one by one to a SequenceYielder. Kind 0
 * yields an EntryView per slot, kind 1 map keys, kind 2 set elements and kind 3 map values. invoke
 * builds a fresh instance through create and starts it; invokeSuspend finds the next full slot,
 * copies its cursor into the fields, yields and returns the suspension marker. Each resume
 * reenters invokeSuspend with step 1, restores the cursor and continues after the yielded slot,
 * until the walk ends by returning the Unit value.
 */
package unnamed

/**
 * target is the collection being walked and is only cast, per kind, in create and invokeSuspend;
 * the fields below are the cursor kept between a yield and the next resume, written just before
 * each yield and read back only when step is 1.
 */
class ScatterSequenceLambda(
    @JvmField val target: Any?,
    completion: Resumable,
    @JvmField val kind: Int
) : RestrictedCoroutineLambda(completion), BinaryFunction {
    /**
     * The metadata array read at step 0, kept so every resume scans that same array rather than
     * rereading it from the collection.
     */
    @JvmField
    var metadata: LongArray? = null

    /**
     * Index of the last group scanned, metadata.size - 2, so the final metadata word is never read
     * as a group; a 4-word array gives 2 and covers groups 0 to 2.
     */
    @JvmField
    var lastGroup: Int = 0

    /**
     * Group of the slot last yielded; its index into the keys, values or elements array is group *
     * 8 + slot.
     */
    @JvmField
    var group: Int = 0

    /**
     * 8 for every group before lastGroup and 7 for lastGroup itself; only a value of 8 lets a
     * resume step on to the next group.
     */
    @JvmField
    var groupSize: Int = 0

    /**
     * Position of the last yielded slot inside its group, from 0 to groupSize - 1.
     */
    @JvmField
    var slot: Int = 0

    /**
     * The group's metadata word shifted right by 8 bits per slot passed, so its lowest byte
     * belongs to the slot at position slot.
     */
    @JvmField
    var word: Long = 0L

    /**
     * 0 before the first run and 1 after any yield; every other value goes to the illegal state
     * branch.
     */
    @JvmField
    var step: Int = 0

    /**
     * Holds the value passed to create and, from the first yield on, the SequenceYielder that
     * receives the items.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Kind 0 keeps the MapView here; the other kinds keep the keys, elements or values array their
     * walk indexes.
     */
    @JvmField
    var source: Any? = null

    /**
     * All four kinds take the same route: a new instance from create for this yielder and
     * completion, run at once with the Unit value as its first result, so the receiver itself is
     * never advanced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val done = UnitResult.VALUE
        val yielder = scope as SequenceYielder
        val continuation = completion as Resumable
        return when (kind) {
            0 -> (create(continuation, yielder) as ScatterSequenceLambda).invokeSuspend(done)
            1 -> (create(continuation, yielder) as ScatterSequenceLambda).invokeSuspend(done)
            2 -> (create(continuation, yielder) as ScatterSequenceLambda).invokeSuspend(done)
            else -> (create(continuation, yielder) as ScatterSequenceLambda).invokeSuspend(done)
        }
    }

    /**
     * Builds a fresh state with the same kind and target and stores value in scope; target is cast
     * to the type the kind expects, so a mismatched target fails here with a ClassCastException.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        when (kind) {
            0 -> {
                val lambda = ScatterSequenceLambda(target as MapView, completion, 0)
                lambda.scope = value
                return lambda
            }

            1 -> {
                val lambda = ScatterSequenceLambda(target as MapView, completion, 1)
                lambda.scope = value
                return lambda
            }

            2 -> {
                val lambda = ScatterSequenceLambda(target as SlotSetOwner, completion, 2)
                lambda.scope = value
                return lambda
            }

            else -> {
                val lambda = ScatterSequenceLambda(target as ValuesView, completion, 3)
                lambda.scope = value
                return lambda
            }
        }
    }

    // Each case walks the metadata words group by group; a byte below 128 marks a full slot.
    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitResult.VALUE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                val metadata: LongArray
                val view: MapView
                val yielder: SequenceYielder
                var found = false
                // Step 0 sets up the walk and falls into the scan from group 0; step 1 restores
                // the cursor from the fields and first tries the rest of the same group.
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        yielder = this.scope as SequenceYielder
                        view = target as MapView
                        metadata = view.map.metadata
                        // A metadata array of one word or none leaves lastGroup negative, and the
                        // walk ends without yielding anything.
                        lastGroup = metadata.size - 2
                        if (lastGroup < 0) return done
                        group = 0
                    }

                    1 -> {
                        slot = this.slot
                        groupSize = this.groupSize
                        word = this.word
                        group = this.group
                        lastGroup = this.lastGroup
                        metadata = this.metadata as LongArray
                        view = this.source as MapView
                        yielder = this.scope as SequenceYielder
                        // The cursor is restored first; a failed resume result is then rethrown
                        // before any further slot is looked at.
                        ResultChecks.throwOnFailure(result)
                        // Continue after the slot that was yielded last.
                        found = true
                        while (true) {
                            // Shifting drops the byte of the slot just yielded; with slot 2 in a
                            // full group, the byte now at the bottom belongs to slot 3.
                            word = word shr 8
                            if (++slot >= groupSize) {
                                // Past the end of the group, a full group that is not lastGroup
                                // hands over to the scan from the next group, while the 7-slot
                                // last group ends the walk.
                                if (groupSize == 8 && group != lastGroup) {
                                    group++
                                    found = false
                                    break
                                }
                                return done
                            }
                            if ((word and 0xffL) < 128L) break
                        }
                    }

                    else -> {
                        // Any step other than 0 or 1 goes to Failures.illegalState, and null is
                        // returned after it.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!found) {
                    scan@ while (true) {
                        // Loads the word for group; when the test below holds, bytes are checked
                        // from slot 0 until a full slot breaks out of scan with group, slot and
                        // word pointing at it.
                        word = metadata[group]
                        // Skip groups whose slots are all empty or deleted.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // With lastGroup 3, group 2 gives (-1).inv() ushr 31 = 0 and size 8,
                            // while group 3 gives (0).inv() ushr 31 = 1 and size 7.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) break@scan
                                word = word shr 8
                                slot++
                            }
                            // Only lastGroup has size 7, so finding no full slot in it ends the
                            // walk.
                            if (groupSize != 8) return done
                        }
                        // Reached when the group test fails or a full group holds no full slot;
                        // the walk ends after lastGroup, otherwise the next word is tried.
                        if (group == lastGroup) return done
                        group++
                    }
                }
                // Example: group 2, slot 5 gives index 21 into both keys and values.
                val index = (group shl 3) + slot
                val map = view.map
                // A new EntryView is built for every yield from the key and value at the same
                // index.
                val entry = EntryView(map.keys[index], 1, map.values[index])
                // The cursor is saved before yielding because the next invokeSuspend rebuilds its
                // locals only from these fields.
                this.scope = yielder
                this.source = view
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.step = 1
                // Returning the suspension marker after yieldValue hands control back to the
                // sequence consumer; resuming this object reenters invokeSuspend with step 1.
                yielder.yieldValue(this, entry)
                return suspended
            }

            // Same walk as kind 0, but only keys are yielded and the keys array itself becomes the
            // saved source.
            1 -> {
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                val metadata: LongArray
                val keys: Array<Any?>
                val yielder: SequenceYielder
                var found = false
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        yielder = this.scope as SequenceYielder
                        // Keys and metadata come from one read of the map here, so their slot
                        // indexes line up; resumes keep using these two arrays.
                        val map = (target as MapView).map
                        keys = map.keys
                        metadata = map.metadata
                        lastGroup = metadata.size - 2
                        if (lastGroup < 0) return done
                        group = 0
                    }

                    1 -> {
                        slot = this.slot
                        groupSize = this.groupSize
                        word = this.word
                        group = this.group
                        lastGroup = this.lastGroup
                        metadata = this.metadata as LongArray
                        @Suppress("UNCHECKED_CAST")
                        keys = this.source as Array<Any?>
                        yielder = this.scope as SequenceYielder
                        ResultChecks.throwOnFailure(result)
                        // Continue after the slot that was yielded last.
                        found = true
                        while (true) {
                            word = word shr 8
                            if (++slot >= groupSize) {
                                if (groupSize == 8 && group != lastGroup) {
                                    group++
                                    found = false
                                    break
                                }
                                return done
                            }
                            if ((word and 0xffL) < 128L) break
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        // Skip groups whose slots are all empty or deleted.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) break@scan
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) return done
                        }
                        if (group == lastGroup) return done
                        group++
                    }
                }
                val key = keys[(group shl 3) + slot]
                this.scope = yielder
                this.source = keys
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.step = 1
                yielder.yieldValue(this, key)
                return suspended
            }

            // Same walk over a set: target is a SlotSetOwner and its elements are yielded.
            2 -> {
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                val metadata: LongArray
                val elements: Array<Any?>
                val yielder: SequenceYielder
                var found = false
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        yielder = this.scope as SequenceYielder
                        // Elements and metadata are read from the same set object, so slot group *
                        // 8 + slot of one matches byte slot of word group in the other.
                        val set = (target as SlotSetOwner).set
                        elements = set.elements
                        metadata = set.metadata
                        lastGroup = metadata.size - 2
                        if (lastGroup < 0) return done
                        group = 0
                    }

                    1 -> {
                        slot = this.slot
                        groupSize = this.groupSize
                        word = this.word
                        group = this.group
                        lastGroup = this.lastGroup
                        metadata = this.metadata as LongArray
                        @Suppress("UNCHECKED_CAST")
                        elements = this.source as Array<Any?>
                        yielder = this.scope as SequenceYielder
                        ResultChecks.throwOnFailure(result)
                        // Continue after the slot that was yielded last.
                        found = true
                        while (true) {
                            word = word shr 8
                            if (++slot >= groupSize) {
                                if (groupSize == 8 && group != lastGroup) {
                                    group++
                                    found = false
                                    break
                                }
                                return done
                            }
                            if ((word and 0xffL) < 128L) break
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        // Skip groups whose slots are all empty or deleted.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) break@scan
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) return done
                        }
                        if (group == lastGroup) return done
                        group++
                    }
                }
                // The element is read at yield time, so whatever the array holds in that slot then
                // is what the consumer gets.
                val element = elements[(group shl 3) + slot]
                this.scope = yielder
                this.source = elements
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.step = 1
                yielder.yieldValue(this, element)
                return suspended
            }

            else -> {
                // Values of a map reached through ValuesView, whose source is cast to SlotMap at
                // step 0; another source type fails there with a ClassCastException.
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                val metadata: LongArray
                val values: Array<Any?>
                val yielder: SequenceYielder
                var found = false
                when (step) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        yielder = this.scope as SequenceYielder
                        val map = (target as ValuesView).source as SlotMap
                        values = map.values
                        metadata = map.metadata
                        lastGroup = metadata.size - 2
                        if (lastGroup < 0) return done
                        group = 0
                    }

                    1 -> {
                        slot = this.slot
                        groupSize = this.groupSize
                        word = this.word
                        group = this.group
                        lastGroup = this.lastGroup
                        metadata = this.metadata as LongArray
                        @Suppress("UNCHECKED_CAST")
                        values = this.source as Array<Any?>
                        yielder = this.scope as SequenceYielder
                        ResultChecks.throwOnFailure(result)
                        // Continue after the slot that was yielded last.
                        found = true
                        while (true) {
                            word = word shr 8
                            if (++slot >= groupSize) {
                                if (groupSize == 8 && group != lastGroup) {
                                    group++
                                    found = false
                                    break
                                }
                                return done
                            }
                            if ((word and 0xffL) < 128L) break
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata[group]
                        // Skip groups whose slots are all empty or deleted.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // groupSize is set before slot here, the reverse of the other kinds;
                            // both are assigned before the loop reads them, so the walk is the
                            // same.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            slot = 0
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) break@scan
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) return done
                        }
                        if (group == lastGroup) return done
                        group++
                    }
                }
                val value = values[(group shl 3) + slot]
                this.scope = yielder
                // The values array is saved in source so a resume indexes the same array it
                // started on.
                this.source = values
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.step = 1
                yielder.yieldValue(this, value)
                return suspended
            }
        }
    }
}
