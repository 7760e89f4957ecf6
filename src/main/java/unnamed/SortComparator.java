/*
 * Compares two objects in one of two ways chosen by kind. Kind 0 treats source as an array of
 * selector functions; any other kind treats it as a two-argument function whose numeric result is
 * the comparison.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {

	public final int kind;
	public final Object source;

	public SortComparator(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	public final int compare(Object first, Object second) {
		int kind = this.kind;
		Object source = this.source;
		int result = 0;
		switch (kind) {
			case 0: {
				Function1[] selectors = (Function1[]) source;

				// Selectors are tried in order and the first nonzero result wins; if every
				// selector ties, or the array is empty, 0 is returned.
				for (Function1 selector : selectors) {
					int comparison = ComparisonsKt.compareValues(
							(Comparable) selector.invoke(first), (Comparable) selector.invoke(second)
					);
					if (comparison != 0) {
						return comparison;
					}
				}

				return result;
			}
			default: {
				Function2 comparator = (Function2) source;
				return ((Number) comparator.invoke(first, second)).intValue();
			}
		}
	}
}
