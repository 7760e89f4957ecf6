package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/*
 * The rest of SimAccountHelper (see SimAccountHelper.java): two library-copy members that do not
 * compile against the real libraries and are left out of the build.
 * - getOrCreateViewHolder is compose foundation-layout's WindowInsetsHolder.Companion.getOrCreateFor
 *   (one holder per View in a WeakHashMap): private in the real library (its map and constructor
 *   are private), reachable only through WindowInsetsHolder.Companion.current(composer), which
 *   SimAccountHelper.rememberBitmapTypeface hands on to.
 * - emptyBoundedText: the library class it builds (text with four zero int bounds) is not
 *   identified. Nothing in the app calls either.
 */
public abstract class SimAccountHelper {
    /**
     * Returns one holder per view. The map's keys are weak, so an entry can go once its view is no
     * longer referenced
     */
    public static ViewHolder getOrCreateViewHolder(View view) {
        WeakHashMap holders = ViewHolder.holders;
        ViewHolder holder;
        // The shared map is locked on itself so two callers can't create two holders for the same
        // view
        synchronized (holders) {
            Object obj = holders.get(view);
            if (obj == null) {
                obj = new ViewHolder(view);
                holders.put(view, obj);
            }
            holder = (ViewHolder) obj;
        }
        return holder;
    }

    /**
     * Wraps text with zero-size bounds at the origin
     */
    public static BoundedText emptyBoundedText(String text, int index) {
        return new BoundedText(new IntBoxBounds(0, 0, 0, 0), text);
    }

}
