package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The transaction report's queries under the names the first commit's SaveTimedEntryContinuation
 * calls them by (its repository is the TransactionStore's recorder). Each hands on to the
 * recorder's one report query, observeTransactions, which emits Pair(page rows, matching count).
 */

/** Case 0: every row of the range, none of the other filters (the filter choices' source). */
fun TransactionRecorder.observeBetween(start: Long, end: Long): Flow<List<*>> =
    observeTransactions(5000, 0, start, end, "ALL", "ALL", "%", "ALL", "").map { (it as Pair<*, *>).first as List<*> }

/** Cases 1 and 2: one page of the matching rows, with how many rows match in all. */
fun TransactionRecorder.observeEntries(
    start: Long, end: Long, type: String, status: String, search: String, providerAccountCode: String, source: String,
    pageSize: Int, offset: Int,
): Flow<Pair<List<*>, Int>> =
    observeTransactions(pageSize, offset, start, end, type, status, providerAccountCode, source, search)
        .map { val result = it as Pair<*, *>; Pair(result.first as List<*>, (result.second as Number).toInt()) }

/** Case 3: every matching row (no paging), with how many rows match. */
fun TransactionRecorder.observeMatching(
    start: Long, end: Long, type: String, status: String, search: String, providerAccountCode: String, source: String,
): Flow<Pair<List<*>, Int>> = observeEntries(start, end, type, status, search, providerAccountCode, source, Int.MAX_VALUE, 0)
