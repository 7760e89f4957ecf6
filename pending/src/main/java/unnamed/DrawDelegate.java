/*
 * Wraps a draw owner so it can capture the owner's layer size and offset once and forward density
 * and font scale. It also records per-rule weights in a growable table held by the owner.
 * snapshotLayer marks the delegate dirty, caches geometry only on first use, and invalidates the
 * layout node's observer on every call.
 */
package unnamed;

import java.util.Arrays;

public final class DrawDelegate implements DensityProvider {
    public final DrawOwner owner;
    /**
     * Sentinel meaning not yet captured; snapshotLayer compares against the same constant before
     * filling both cached fields.
     */
    public long cachedSize = 9223372034707292159L;
    public long cachedOffset = 0L;
    public boolean dirty;

    public DrawDelegate(DrawOwner owner){
        this.owner = owner;
    }

    public final LayerHandle snapshotLayer(){
        dirty = true;
        DrawOwner owner = this.owner;
        LayerHandle layer = owner.requireLayer();
        if (PackedLongs.equal(this.cachedSize, 9223372034707292159L)){
            this.cachedOffset = RuntimeHelpers.toIntSize(layer.positionOf(0L));
            this.cachedSize = layer.size();
        }
        owner.layoutNode().observer.invalidate();
        return layer;
    }

    /** Stores a value for the given key in the owner's table. */
    public final void recordWeight(RuleKey rule, float weight){
        DrawOwner owner = this.owner;
        WeightTable table = owner.weights;
        if (table == null){
            table = new WeightTable();
            owner.weights = table;
        }
        // A negative index means the rule is absent, so it is appended; otherwise its entry is
        // updated in place.
        int index = Collections2.indexOf(table.keys, rule);
        if (index < 0){
            // Not found — append
            if (table.size == table.keys.length){
                // Full arrays are doubled together so keys, values and states stay index-aligned;
                // for example, size 4 at capacity 4 grows all three to 8.
                int newSize = table.size * 2;
                table.keys = Arrays.copyOf(table.keys, newSize);
                table.values = Arrays.copyOf(table.values, newSize);
                table.states = Arrays.copyOf(table.states, newSize);
            }
            table.keys[table.size] = rule;
            table.states[table.size] = 3;
            table.values[table.size] = weight;
            table.size++;
        } else {
            float oldWeight = table.values[index];
            // An equal weight leaves the value alone and only moves state 2 to 0; a different
            // weight is stored and its state is set to 1.
            if (oldWeight == weight){
                if (table.states[index] == 2){
                    table.states[index] = 0;
                }
            } else {
                // Replace
                table.values[index] = weight;
                table.states[index] = 1;
            }
        }
    }

    @Override
    public final float density() {
        return owner.density();
    }

    @Override
    public final float fontScale() {
        return owner.fontScale();
    }
}
