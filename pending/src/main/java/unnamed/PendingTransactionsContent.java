/*
 * Builds a vertical block with a heading, a sentence giving the pending count, at most four
 * transaction rows and a full-width button that runs onClick. Every layout node follows the same
 * sequence: f0 opens it, k creates it with the factory when S is true or p0 reuses the existing
 * one, the h92 calls write its policy, locals, key hash and modifier, and p(true) closes it. Each
 * row nests a weighted text column beside the amount. When S rejects the call, V skips the whole
 * body.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class PendingTransactionsContent implements as0 {
    public final int pendingCount;
    public final List transactions;
    public final kr0 onClick;

    public PendingTransactionsContent(int pendingCount, List transactions, kr0 onClick) {
        this.pendingCount = pendingCount;
        this.transactions = transactions;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        i30 composer = (i30) o1;
        int changed = (Integer) o2;
        ul start = q4.r;
        bf top = ld0.d;
        // Only bits 0x10 and 0x01 matter here: changed = 16 gives false, while 0, 1 or 17 give
        // true, and S decides from this and the low bit whether the body runs.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        o30 impl = (o30) composer;
        if (impl.S(forceFlag, shouldCompose)) {
            rc1 modifier = rc1.a;
            uc1 padded = hz0.P(modifier, 16.0F);
            d00 columnPolicy = b00.a(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            qp1 locals = impl.l();
            uc1 materialized = za1.a0(impl, padded);
            b40 factory = c30.b;
            impl.f0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.p0();
            }
            h92.y(impl, c30.f, columnPolicy);
            h92.y(impl, c30.e, locals);
            h92.q(impl, keyHash, c30.g);
            h92.w(impl, c30.h);
            h92.y(impl, c30.d, materialized);
            jg2.b("Transactions needing attention", null, 0L, ba2.n(18), lq0.i, null, 0L, null, 0L, 0, false, 0, 0,
                    null, impl, 1597446, 0, 262062);
            t82.a(impl, w62.f(modifier, 4.0F));
            int count = this.pendingCount;
            // The count is pendingCount, not the list size: 1 gives "1 pending or unverified
            // transaction today." and 3 gives "3 pending or unverified transactions today."
            String summary = count + " pending or unverified transaction" + (count == 1 ? "" : "s") + " today.";
            long summarySize = ba2.n(12);
            jg2.b(summary, null, ((qz) impl.j(sz.a)).i, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    impl, 24576, 0, 262122);
            t82.a(impl, w62.f(modifier, 10.0F));
            // Opens a keyed group around the row loop, closed by the p(false) after the loop.
            impl.b0(-857267915);
            // Only the first four entries are listed; the rest are summarised below.
            for (TransactionEntry entry : (List<TransactionEntry>) fz.h0(this.transactions, 4)) {
                uc1 rowModifier = hz0.R(w62.d(modifier, 1.0F), 0.0F, 5.0F, 1);
                dz1 rowPolicy = cz1.a(ld0.g, q4.o, impl, 6);
                int rowKeyHash = Long.hashCode(impl.T);
                qp1 rowLocals = impl.l();
                uc1 rowMaterialized = za1.a0(impl, rowModifier);
                b40 nodeFactory = c30.b;
                impl.f0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.p0();
                }
                dc setMeasurePolicy = c30.f;
                h92.y(impl, setMeasurePolicy, rowPolicy);
                dc setLocals = c30.e;
                h92.y(impl, setLocals, rowLocals);
                Integer rowKey = rowKeyHash;
                dc setKeyHash = c30.g;
                h92.q(impl, rowKey, setKeyHash);
                g6 applyChildren = c30.h;
                h92.w(impl, applyChildren);
                dc setModifier = c30.d;
                h92.y(impl, setModifier, rowMaterialized);
                w21 weight = new w21(1.0F, true);
                d00 textColumnPolicy = b00.a(top, start, impl, 0);
                int columnKeyHash = Long.hashCode(impl.T);
                qp1 columnLocals = impl.l();
                uc1 columnMaterialized = za1.a0(impl, weight);
                impl.f0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.p0();
                }
                h92.y(impl, setMeasurePolicy, textColumnPolicy);
                h92.y(impl, setLocals, columnLocals);
                Outlines.updateKeyHashAndChildren(columnKeyHash, impl, setKeyHash, impl, applyChildren);
                h92.y(impl, setModifier, columnMaterialized);
                // The type goes through la2.x with '_' and ' ', is lower-cased in the root locale,
                // split on spaces and rejoined with single spaces, with each word passed through
                // the transform.
                String words = la2.x(entry.type, '_', ' ').toLowerCase(Locale.ROOT);
                List parts = da2.R(words, new char[]{' '});
                // The transform is read from the composer's slot and is created and stored with m0
                // only when the slot holds h30.a, so later passes reuse the same object.
                Object transform = impl.P();
                if (transform == h30.a) {
                    transform = new UiLambda(8);
                    impl.m0(transform);
                }
                String label = fz.Y(parts, " ", null, null, (vr0) transform, 30);
                long labelSize = ba2.n(13);
                lq0 emphasis = lq0.i;
                jg2.b(label, null, 0L, labelSize, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                        262062);
                // A new formatter is built for each row, giving 12-hour time with AM or PM in the
                // default locale.
                String time = Outlines.format(entry.timestamp, new SimpleDateFormat("hh:mm a", Locale.getDefault()));
                String sourceLabel = SourceLabels.label(entry.source);
                String note = entry.note;
                // When da2.J accepts the note it is dropped, so the details end at the source
                // label with no trailing separator.
                if (da2.J(note)) {
                    note = null;
                }
                String details = Outlines.concat(time, " \u2022 ", sourceLabel, note != null ? " \u2022 ".concat(note) : "");
                long detailsSize = ba2.n(10);
                jg2.b(details, null, ((qz) impl.j(sz.a)).s, detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        impl, 24576, 0, 262122);
                // This p(true) closes the text column and the next one closes the row, so the
                // amount text is placed in the row after the column.
                impl.p(true);
                jg2.b(AmountFormatter.format(entry.amount), null, 0L, ba2.n(12), emphasis, null, 0L, null, 0L, 0, false,
                        0, 0, null, impl, 1597440, 0, 262062);
                impl.p(true);
            }
            impl.p(false);
            // A count of 6 shows "+ 2 more". Each branch opens a group with its own key so the two
            // shapes stay apart, and the p(false) after them closes either one.
            if (count > 4) {
                impl.b0(-804264160);
                String more = Outlines.wrapNumber(count - 4, "+ ", " more");
                long moreSize = ba2.n(11);
                jg2.b(more, null, ((qz) impl.j(sz.a)).s, moreSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        24576, 0, 262122);
            } else {
                impl.b0(-813897565);
            }
            impl.p(false);
            uc1 buttonModifier = Outlines.spacerThenFillWidth(modifier, 10.0F, impl, modifier, 1.0F);
            t10 buttonContent = ComposableLambdas.buttonContent;
            gz0.l(this.onClick, buttonModifier, false, null, null, null, null, null, buttonContent, impl, 805306416, 508);
            // Closes the outer column opened at the top of the body.
            impl.p(true);
        } else {
            impl.V();
        }
        return co2.a;
    }
}
