/*
 * Renders ledger views through one zr0 callback whose behaviour is picked by kind. Kind 0 draws a
 * balance summary from a LedgerState and LedgerBalances, kind 1 draws the record list of a
 * LedgerState with optional per-record actions, and any other kind draws a single coloured text
 * label. Both constructors fill the same untyped slots, so each branch casts data and payload back
 * to the types it expects and throws ClassCastException when a kind is paired with the wrong
 * objects. Every branch runs its changed-bits check through composer.S and calls composer.V
 * instead of emitting when that check is false.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class LedgerContent implements zr0 {
    /**
     * Selects the branch in g: 0, 1 or anything else; the three-argument constructor always sets
     * 2.
     */
    public final int kind;
    /**
     * Holds a LedgerState for kinds 0 and 1, and the qz passed as colors for the label kind.
     */
    public final Object data;
    /**
     * For kinds 0 and 1 this switches between separate debtor/creditor figures and a single net
     * figure; for the label kind it picks colors.z over colors.b.
     */
    public final boolean showAfter;
    /**
     * Holds LedgerBalances for kind 0, a vr0 click handler (possibly null) for kind 1, and the
     * label String otherwise.
     */
    public final Object payload;

    /**
     * Always produces the label kind, and the text is drawn verbatim.
     */
    public LedgerContent(boolean showAfter, qz colors, String text) {
        this.kind = 2;
        this.showAfter = showAfter;
        this.data = colors;
        this.payload = text;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        co2 unit = co2.a;
        rc1 modifier = rc1.a;
        Object argument = this.payload;
        Object receiver = this.data;
        boolean showAfter = this.showAfter;
        switch (kind) {
            case 0:
                {
                    LedgerState content = (LedgerState) receiver;
                    LedgerBalances totals = (LedgerBalances) argument;
                    i30 host = (i30) obj;
                    int changed = (Integer) obj2;
                    // When bits 0-1 of changed equal 2, shouldRender is false: changed = 2 gives
                    // false, while 0, 1 or 3 give true. This value and bit 0 go to composer.S,
                    // whose result chooses between emitting content and calling composer.V.
                    boolean shouldRender = (changed & 3) != 2;
                    o30 composer = (o30) host;
                    if (composer.S(changed & 1, shouldRender)) {
                        d00 measurePolicy = b00.a(ld0.d, q4.r, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        qp1 locals = composer.l();
                        uc1 nodeModifier = za1.a0(composer, modifier);
                        d30.c.getClass();
                        b40 factory = c30.b;
                        // The f0 call, the factory-or-p0 choice and the five h92 calls form a
                        // fixed setup block. The same block recurs in the same order for the kind
                        // 1 column and for each record row, and each block is matched by a later
                        // composer.p(true) after its children.
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        h92.y(composer, c30.f, measurePolicy);
                        h92.y(composer, c30.e, locals);
                        h92.q(composer, compositeKey, c30.g);
                        h92.w(composer, c30.h);
                        h92.y(composer, c30.d, nodeModifier);
                        vv1 formatterPattern = CurrencyFormatter.pattern;
                        // The summary label is shown on every render, before either balance form.
                        jg2.b(CurrencyFormatter.format(content.summary.label), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The creditor balance is negated before formatting, so a creditorBalance
                        // of -2500 reaches formatCents as 2500; the debtor balance goes through
                        // unchanged.
                        if (showAfter) {
                            // Both branches open with their own b0 constant and close with
                            // p(false), keeping those calls paired whichever branch runs.
                            composer.b0(-1519409092);
                            vv1 amountPattern = CurrencyUtils.amountPattern;
                            String body = StringUtils.concat("Debtor ", CurrencyUtils.formatCents(totals.debtorBalance),
                                    " \u00b7 Creditor ", CurrencyUtils.formatCents(-totals.creditorBalance));
                            ej0 typography = tn2.a;
                            jg2.b(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((rn2) composer.j(typography)).k, composer, 0, 0, 131070);
                            jg2.b("Separate balances \u00b7 No automatic offset", null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((rn2) composer.j(typography)).o, composer, 6, 0, 131070);
                            composer.p(false);
                        } else {
                            // Without showAfter, only the signed net balance is shown, using
                            // formatSignedCents rather than formatCents.
                            composer.b0(-1573024695);
                            vv1 amountPattern = CurrencyUtils.amountPattern;
                            jg2.b(CurrencyUtils.formatSignedCents(content.summary.netBalance), null, 0L, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer.j(tn2.a)).k, composer, 0, 0,
                                    131070);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    LedgerState content = (LedgerState) receiver;
                    vr0 onClick = (vr0) argument;
                    i30 host = (i30) obj;
                    int changed = (Integer) obj2;
                    ul iconStyle = q4.r;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    o30 composer = (o30) host;
                    if (composer.S(skipFlag, shouldRender)) {
                        uc1 columnModifier = s01.L(w62.h(modifier, 0.0F, 460.0F, 1), s01.K(composer), true);
                        d00 measurePolicy = b00.a(new df(10.0F, new ze(0)), iconStyle, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        qp1 locals = composer.l();
                        uc1 nodeModifier = za1.a0(composer, columnModifier);
                        d30.c.getClass();
                        b40 factory = c30.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        h92.y(composer, c30.f, measurePolicy);
                        h92.y(composer, c30.e, locals);
                        h92.q(composer, compositeKey, c30.g);
                        h92.w(composer, c30.h);
                        h92.y(composer, c30.d, nodeModifier);
                        // An empty records list shows one placeholder line. The loop below then
                        // runs zero times, but its surrounding b0/p(false) pair still executes.
                        if (content.records.isEmpty()) {
                            composer.b0(908139232);
                            jg2.b("No records yet.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262142);
                        } else {
                            // This branch emits nothing but still calls b0, so the single p(false)
                            // after the if is matched on both paths.
                            composer.b0(-1930820487);
                        }
                        composer.p(false);
                        composer.b0(908142251);
                        // Records are drawn in list order. Every row repeats the setup block and
                        // ends with p(true) followed by b30.h, so that call follows each row,
                        // including the last.
                        for (NoticeItem item : (List<NoticeItem>) content.records) {
                            d00 rowPolicy = b00.a(ld0.d, iconStyle, composer, 0);
                            int rowKey = Long.hashCode(composer.T);
                            qp1 rowLocals = composer.l();
                            uc1 rowModifier = za1.a0(composer, modifier);
                            d30.c.getClass();
                            b40 rowFactory = c30.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.p0();
                            }
                            h92.y(composer, c30.f, rowPolicy);
                            h92.y(composer, c30.e, rowLocals);
                            h92.q(composer, rowKey, c30.g);
                            h92.w(composer, c30.h);
                            h92.y(composer, c30.d, rowModifier);
                            // direction and eventType must be non-null: equals on direction and
                            // the string switch on eventType both throw NullPointerException for
                            // null.
                            String type = item.direction;
                            String event = item.eventType;
                            // RECEIVABLE maps to Debtor and PAYABLE to Creditor. Any other value,
                            // including one that differs only in letter case, maps to Earlier.
                            String eventType = type.equals("RECEIVABLE") ? "Debtor"
                                    : type.equals("PAYABLE") ? "Creditor" : "Earlier";
                            String eventLabel;
                            // Known event codes get a display label, and LEDGER_REOPENED and
                            // LEDGER_RECORD share the label New record. Unknown codes fall to the
                            // default case and are shown as the raw code.
                            switch (event) {
                                case "LEDGER_REOPENED":
                                    eventLabel = "New record";
                                    break;
                                case "INCREASE_DEBT":
                                    eventLabel = "Legacy debt increase";
                                    break;
                                case "ADJUSTMENT":
                                    eventLabel = "Legacy adjustment";
                                    break;
                                case "OPENING_BALANCE":
                                    eventLabel = "Opening balance";
                                    break;
                                case "LEDGER_RECORD":
                                    eventLabel = "New record";
                                    break;
                                case "LEDGER_LINK_TRANSFER":
                                    eventLabel = "Linked balance transfer";
                                    break;
                                case "INITIAL":
                                    eventLabel = "Legacy opening";
                                    break;
                                case "REDUCE_DEBT":
                                    eventLabel = "Legacy debt reduction";
                                    break;
                                case "DEBT_ISSUED":
                                    eventLabel = "Debt issued";
                                    break;
                                case "REVERSAL":
                                    eventLabel = "Reversal";
                                    break;
                                case "PAYABLE_CREATED":
                                    eventLabel = "Payable created";
                                    break;
                                case "ADDITIONAL_DEBT":
                                    eventLabel = "Additional debt";
                                    break;
                                case "LEGACY_IMPORT":
                                    eventLabel = "Legacy import";
                                    break;
                                case "FORGIVEN":
                                    eventLabel = "Forgiven";
                                    break;
                                case "WRITE_OFF":
                                    eventLabel = "Write-off";
                                    break;
                                case "ADVANCE_SETTLED":
                                    eventLabel = "Advance settled";
                                    break;
                                case "PAYABLE_SETTLED":
                                    eventLabel = "Payable settled";
                                    break;
                                case "LEDGER_SETTLEMENT":
                                    eventLabel = "Settlement";
                                    break;
                                case "ADVANCE_ISSUED":
                                    eventLabel = "Advance issued";
                                    break;
                                case "REPAYMENT":
                                    eventLabel = "Repayment";
                                    break;
                                default:
                                    eventLabel = event;
                                    break;
                            }
                            vv1 amountPattern = CurrencyUtils.amountPattern;
                            String amountText = CurrencyUtils.formatSignedCents(item.amount);
                            // The heading joins side, label and signed amount with middle dots.
                            // For example, a RECEIVABLE REPAYMENT row reads Debtor · Repayment ·
                            // followed by formatSignedCents(item.amount).
                            jg2.b(new StringBuilder(eventType).append(" \u00b7 ").append(eventLabel).append(" \u00b7 ")
                                    .append(amountText).toString(), null, 0L, 0L, lq0.i, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 1572864, 0, 262078);
                            // A new SimpleDateFormat is built for each row with the default
                            // locale, so month names and the AM/PM marker follow that locale, and
                            // hh gives a 12-hour clock.
                            String dateLabel = StringUtils.formatDate(item.timestamp,
                                    new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault()));
                            ej0 typography = tn2.a;
                            jg2.b(dateLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((rn2) composer.j(typography)).l, composer, 0, 0, 131070);
                            // Post-record balances mirror the kind 0 summary: creditorAfter is
                            // negated before formatCents, while debtorAfter is passed as is.
                            if (showAfter) {
                                composer.b0(777872562);
                                jg2.b(StringUtils.concat("After: Debtor ", CurrencyUtils.formatCents(item.debtorAfter),
                                        " \u00b7 Creditor ", CurrencyUtils.formatCents(-item.creditorAfter)), null,
                                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((rn2) composer.j(typography)).l, composer, 0, 0, 131070);
                            } else {
                                composer.b0(-1674781842);
                            }
                            composer.p(false);
                            // The note line appears only when da2.J returns false for item.note;
                            // otherwise an empty b0/p(false) pair keeps the call sequence
                            // balanced.
                            if (!da2.J(item.note)) {
                                composer.b0(777880103);
                                jg2.b(item.note, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 262142);
                            } else {
                                composer.b0(-1674781842);
                            }
                            composer.p(false);
                            // Corrected records show a Corrected tag and never an action button,
                            // whatever onClick is.
                            if (item.corrected) {
                                composer.b0(777882159);
                                jg2.b("Corrected", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((rn2) composer.j(typography)).o, composer, 6, 0, 131070);
                                composer.p(false);
                            } else {
                                // Reversals and linked transfers offer no action button.
                                if (onClick != null && !event.equals("REVERSAL")
                                        && !event.equals("LEDGER_LINK_TRANSFER")) {
                                    composer.b0(777888789);
                                    // The object returned by composer.P is reused across renders.
                                    // A new RecordAction(onClick, 0, item) replaces it through
                                    // composer.m0 only when either f check reports true or P still
                                    // returns h30.a.
                                    boolean inputsChanged = composer.f(onClick) | composer.f(item);
                                    Object onCreateActionModeExt = composer.P();
                                    if (inputsChanged || onCreateActionModeExt == h30.a) {
                                        onCreateActionModeExt = new RecordAction(onClick, 0, item);
                                        composer.m0(onCreateActionModeExt);
                                    }
                                    // The cached object is cast to kr0 here, so RecordAction must
                                    // implement kr0; the button content comes from
                                    // LedgerLambdas.entryActionContent.
                                    gz0.v((kr0) onCreateActionModeExt, null, false, null, null, null,
                                            LedgerLambdas.entryActionContent, composer, 805306368, 510);
                                } else {
                                    composer.b0(-1674781842);
                                }
                                composer.p(false);
                            }
                            composer.p(true);
                            b30.h(null, 0.0F, 0L, composer, 0, 7);
                        }
                        // This p(false) closes the b0 opened before the loop, and the following
                        // p(true) matches the column's setup block.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    qz colors = (qz) receiver;
                    String text = (String) argument;
                    i30 host = (i30) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    o30 composer = (o30) host;
                    if (composer.S(skipFlag, shouldRender)) {
                        uc1 iconStart = hz0.Q(modifier, 10.0F, 5.0F);
                        bh2 style = ((rn2) composer.j(tn2.a)).n;
                        // showAfter picks the colour: true uses colors.z and false uses colors.b,
                        // so new LedgerContent(true, colors, "Paid") draws Paid in colors.z.
                        jg2.b(text, iconStart, showAfter ? colors.z : colors.b, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, style, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * kind is stored unchecked; any value other than 0 or 1 reaches the label branch, which casts
     * data to qz, so only 0 and 1 fit this constructor's argument types. The parameter named
     * onClick must hold LedgerBalances when kind is 0.
     */
    public LedgerContent(LedgerState content, boolean showAfter, Object onClick, int kind) {
        this.kind = kind;
        this.data = content;
        this.showAfter = showAfter;
        this.payload = onClick;
    }
}
