/*
 * ContentHost whose slot list is filled by a builder callback run during construction; the static
 * helpers and addItemWith append KeyedEntry records to that list.
 */
package unnamed;

public final class ContentSlotHost extends ContentHost {
    public final SlotList slots;

    public ContentSlotHost(Function1 function1) {
        SlotList slotList = new SlotList();
        this.slots = slotList;
        // Runs after slots is assigned, so the builder can already add entries through this host.
        function1.invoke(this);
    }

    public static void addDefaultItem(ContentSlotHost contentSlotHost, ComposableFunction composableFunction) {
        // Wraps content in a new ComposableFunction with SlotTypeFunction(2) as its type and no
        // key function.
        contentSlotHost.slots.add(1, new KeyedEntry(null, new SlotTypeFunction(2), new ComposableFunction(-857469575, new ComposableAdapter(2, composableFunction), true)));
    }

    public static void addItem(ContentSlotHost contentSlotHost, int i, ComposableFunction composableFunction) {
        contentSlotHost.addItemWith(i, null, SlotDefaults.contentType, composableFunction);
    }

    @Override
    public final SlotList getSlots() {
        return this.slots;
    }

    public final void addItemWith(int i, Function1 function1, Function1 function12, ComposableFunction composableFunction) {
        this.slots.add(i, new KeyedEntry(function1, function12, composableFunction));
    }
}
