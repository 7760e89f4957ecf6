/*
 * Immutable UI state for the reports screen: the query, the day's full list, the filtered list,
 * the export rows, the result total and operator names, with equality, hashing and toString over
 * all six fields. The main constructor rejects null lists and map. The other fills defaults from a
 * bit mask. pageCount and lastIndexOnPage derive positions from the query's page and pageSize.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportsUiState {
    public final ReportQuery query;

    public final List allForDay;

    public final List filtered;

    public final List exportRows;

    public final int totalResults;

    public final Map operatorNames;

    public ReportsUiState(ReportQuery reportQuery, List list, List list2, List list3, int i, Map map) {
        // getClass() throws NullPointerException for a null list or map; the query is not checked.
        list.getClass();
        list2.getClass();
        list3.getClass();
        map.getClass();
        this.query = reportQuery;
        this.allForDay = list;
        this.filtered = list2;
        this.exportRows = list3;
        this.totalResults = i;
        this.operatorNames = map;
    }

    public ReportsUiState(ReportQuery reportQuery, List list, List list2, List list3, int i, int i2) {
        // Bit flags pick defaults: 1 query, 2 allForDay, 4 filtered, 8 exportRows, 16
        // totalResults. For example, 6 defaults both lists. The map is always the empty map here.
        this((i2 & 1) != 0 ? new ReportQuery() : reportQuery, (i2 & 2) != 0 ? CollectionsKt.emptyList() : list, (i2 & 4) != 0 ? CollectionsKt.emptyList() : list2, (i2 & 8) != 0 ? CollectionsKt.emptyList() : list3, (i2 & 16) != 0 ? 0 : i, MapsKt.emptyMap());
    }

    /**
     * 0 with no results; otherwise page * pageSize + 1, so page 2 with pageSize 20 gives 41.
     */
    public final int pageCount() {
        int i = this.totalResults;
        if (i == 0) {
            return 0;
        }
        return this.query.page * this.query.pageSize + 1;
    }

    /**
     * page * pageSize plus the filtered count, capped at the total: page 2, pageSize 20, 20
     * filtered and 50 results give 60, capped to 50. 0 when there are no results.
     */
    public final int lastIndexOnPage() {
        int i = this.totalResults;
        if (i == 0) {
            return 0;
        }
        int i2 = this.query.page * this.query.pageSize;
        int size = this.filtered.size() + i2;
        return size > i ? i : size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportsUiState)) {
            return false;
        }
        ReportsUiState reportsUiState = (ReportsUiState) obj;
        if (!Intrinsics.areEqual(this.query, reportsUiState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allForDay, reportsUiState.allForDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filtered, reportsUiState.filtered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportRows, reportsUiState.exportRows)) {
            return false;
        }
        if (this.totalResults != reportsUiState.totalResults) {
            return false;
        }
        return Intrinsics.areEqual(this.operatorNames, reportsUiState.operatorNames);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in the order equals compares them, so equal
        // states hash equally.
        return ((((this.query.hashCode() * 31 + this.allForDay.hashCode()) * 31 + this.filtered.hashCode()) * 31 + this.exportRows.hashCode()) * 31 + this.totalResults) * 31 + this.operatorNames.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportsUiState(query=" + this.query + ", allForDay=" + this.allForDay + ", filtered=" + this.filtered + ", exportRows=" + this.exportRows + ", totalResults=" + this.totalResults + ", operatorNames=" + this.operatorNames + ")";
    }
}
