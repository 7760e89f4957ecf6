/*
 * Computes a TransactionSummary from a state, a list of accounts, a show-duplicates flag, a query
 * and an optional selection. p copies its six arguments into a new instance, the last being the
 * continuation, and runs t at once. t rebuilds the selection against the current list and passes
 * the remaining values through, adding the state's a, b and c fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DuplicateTransactionSearch extends vb2 implements ds0 {
    public r62 state;
    public List transactions;
    public boolean showDuplicates;
    public String query;
    public DuplicateSelection selection;

    public DuplicateTransactionSearch(s50 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object p(Object o, Object o1, Object o2, Object o3, Object o4, Serializable serializable) {
        r62 state = (r62) o;
        List transactions = (List) o1;
        boolean showDuplicates = (Boolean) o2;
        String query = (String) o3;
        DuplicateSelection selection = (DuplicateSelection) o4;
        s50 continuation = (s50) serializable;
        DuplicateTransactionSearch search = new DuplicateTransactionSearch(continuation);
        search.state = state;
        search.transactions = transactions;
        search.showDuplicates = showDuplicates;
        search.query = query;
        search.selection = selection;
        return search.t(co2.a);
    }

    @Override
    public final Object t(Object result) {
        r62 state = this.state;
        List transactions = this.transactions;
        boolean showDuplicates = this.showDuplicates;
        String query = this.query;
        DuplicateSelection selection = this.selection;
        r00.S(result);
        DuplicateSelection updated = null;
        // With no selection, or when no entry has the selected account's id, updated stays null
        // and the summary carries no selection.
        if (selection != null) {
            Iterator iterator = transactions.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((AccountInfo) candidate).id != selection.account.id);
            // The first entry with a matching id becomes the selected account, replacing the
            // stored one.
            AccountInfo match = (AccountInfo) candidate;
            if (match != null) {
                // Collect every eligible entry whose trimmed, lower-cased name equals the selected one.
                ArrayList duplicates = new ArrayList<>();
                Iterator others = transactions.iterator();
                while (others.hasNext()) {
                    Object item = others.next();
                    AccountInfo other = (AccountInfo) item;
                    // Only entries whose type is in AccountTypes.checkedTypes count. The matched
                    // entry itself is included when its type qualifies, and names such as "Rent"
                    // and "RENT" compare equal.
                    if (AccountTypes.checkedTypes.contains(other.type)) {
                        Locale locale = Locale.ROOT;
                        String name = da2.X(other.name).toString().toLowerCase(locale);
                        String matchName = da2.X(match.name).toString().toLowerCase(locale);
                        if (name.equals(matchName)) {
                            duplicates.add(item);
                        }
                    }
                }
                List options = selection.options;
                // The stored options are kept, while the account and the duplicate list are
                // replaced.
                updated = new DuplicateSelection(match, options, duplicates);
            }
        }
        return new TransactionSummary(state.a, transactions, state.b, state.c, showDuplicates, query, updated, null, 384);
    }
}
