/*
 * Pairs a label with two TextItems, one for the value and one for its maximum. A label 'Daily'
 * yields the items 'Daily' and 'Daily maximum', and toString returns the bare label.
 */
package unnamed;

public final class LabeledLimitItem implements LabeledItem {
    public final String label;
    public final TextItem valueItem;
    public final TextItem maximumItem;

    public LabeledLimitItem(String str) {
        this.label = str;
        this.valueItem = new TextItem(str);
        this.maximumItem = new TextItem(str.concat(" maximum"));
    }

    public final String toString() {
        return this.label;
    }
}
