package unnamed;

// PARKED (H16): DatabaseTask's kinds 1 and 7 to 14, which write semantics properties (test tag,
// text, content description, label) through PropertyBag, PropertyHelpers (ensure/set/apply and the
// entries array), PropertyEntry, PropertyKey, SemanticsKeys and TextInput. None of these exists in
// the tree, and nothing in the tree constructs a DatabaseTask of these kinds. DatabaseTask keeps
// its fields, constructor and the kinds 0, 2 to 6, 15 to 17 and default, which are not repeated
// here. First-commit lines of the rest of the class below, in their place in invoke's switch; not
// compiled.
final class DatabaseTask { // (frame only; the real header stands in DatabaseTask.java)
    @Override
    public final Object invoke(Object receiver) {
            switch (kind) {
                case 1: {
                    PropertyBag semanticsConfiguration = (PropertyBag) receiver;
                    String k1 = this.value;
                    PropertyHelpers.ensure(semanticsConfiguration, 1);
                    PropertyEntry rootSemantics = PropertyHelpers.entries[2];
                    semanticsConfiguration.set(SemanticsKeys.TAG, k1);

                    return unit;
                }
                case 7: {
                    PropertyBag semanticsConfiguration = (PropertyBag) receiver;
                    String k1 = this.value;
                    PropertyHelpers.ensure(semanticsConfiguration, 0);
                    PropertyHelpers.set(semanticsConfiguration, k1);
                    return unit;
                }
                case 8: {
                    final PropertyBag semanticsConfiguration4 =
                        (PropertyBag) receiver;
                    TextInput textInput = new TextInput(this.value);
                    PropertyEntry[] entry1 = PropertyHelpers.entries;
                    semanticsConfiguration4.set(SemanticsKeys.TEXT, CollectionUtils.listOf(textInput));

                    PropertyHelpers.apply(semanticsConfiguration4, 0);
                    result = unit;
                    return result;
                }
                case 9: {
                    final PropertyBag semanticsConfiguration5 =
                        (PropertyBag) receiver;
                    TextInput textInput2 = new TextInput(this.value);
                    PropertyEntry[] entry2 = PropertyHelpers.entries;
                    semanticsConfiguration5.set(SemanticsKeys.TEXT, CollectionUtils.listOf(textInput2));

                    PropertyHelpers.apply(semanticsConfiguration5, 0);
                    result = unit;
                    return result;
                }
                case 10: {
                    final PropertyBag semanticsConfiguration6 =
                        (PropertyBag) receiver;
                    PropertyEntry[] entries = PropertyHelpers.entries;
                    PropertyKey d = SemanticsKeys.TAG;
                    PropertyEntry rootSemantics = PropertyHelpers.entries[2];
                    semanticsConfiguration6.set(d, value);
                    result = unit;
                    return result;
                }
                case 11: {
                    final PropertyBag semanticsConfiguration7 =
                        (PropertyBag) receiver;
                    PropertyHelpers.ensure(semanticsConfiguration7, 0);
                    PropertyHelpers.set(semanticsConfiguration7, this.value);
                    result = unit;
                    return result;
                }
                case 12: {
                    final PropertyBag semanticsConfiguration8 =
                        (PropertyBag) receiver;
                    PropertyEntry[] entries = PropertyHelpers.entries;
                    PropertyKey d2 = SemanticsKeys.TAG;
                    PropertyEntry rootSemantics2 = PropertyHelpers.entries[2];
                    semanticsConfiguration8.set(d2, value);
                    result = unit;
                    return result;
                }
                case 13: {
                    final PropertyBag semanticsConfiguration9 =
                        (PropertyBag) receiver;
                    PropertyHelpers.set(semanticsConfiguration9, this.value);
                    PropertyHelpers.apply(semanticsConfiguration9, 5);
                    result = unit;
                    return result;
                }
                case 14: {
                    final PropertyBag semanticsConfiguration10 =
                        (PropertyBag) receiver;
                    semanticsConfiguration10.set(SemanticsKeys.LABEL, this.value);
                    result = unit;
                    return result;
                }
            }
    }
}
