/*
 * Lazily yields each element of view.set whose control byte marks a full slot, scanning the
 * metadata one 64-bit word at a time from the low byte up and setting iterator.current to the slot
 * index before each yield.
 */
package unnamed

suspend fun SequenceScope<Any?>.chunkScan(view: SlotSetView, iterator: SlotIterator) {
    val metadata = view.set.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var wordIndex = 0
    while (true) {
        var word = metadata[wordIndex]
        
        // Each byte is a slot's control byte; a value below 0x80 marks a full slot.
        val hasFullSlot = ((word.inv() shl 7) and word and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()
        
        if (hasFullSlot) {
            var byteIndex = 0
            // Eight for each word before lastIndex; at lastIndex the difference is 0, inverted to
            // -1, shifted to 1, giving 7.
            val maxBytes = 8 - ((wordIndex - lastIndex).inv() ushr 31)
            
            while (byteIndex < maxBytes) {
                if ((word and 0xFFL) < 0x80L) {
                    val index = (wordIndex shl 3) + byteIndex
                    iterator.current = index
                    yield(view.set.elements[index])
                }
                word = word shr 8
                byteIndex++
            }
            if (maxBytes != 8) return
        }
        
        if (wordIndex == lastIndex) return
        wordIndex++
    }
}
