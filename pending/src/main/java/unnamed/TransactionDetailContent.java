/*
 * Renders a transaction detail screen from a fixed snapshot of flags, text, state holders and
 * callbacks that are captured once at construction. The g entry point either skips the work or
 * builds one vertical column: a header card coloured by outcome, an optional banner, remark and
 * reference rows, a timestamp and guidance text. After these come profit and balance inputs and
 * action buttons, gated by canEdit, showBalanceFields, the transaction status and the validity
 * flag. Click and change lambdas are kept in composer slots and rebuilt only when a value they
 * capture changes. Every conditional section opens a group with b0 and closes it with p(false),
 * even when it draws nothing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Immutable holder whose g method is the only behaviour; all inputs are final and read on each
 * call, so a new instance is needed to show different values.
 */
public final class TransactionDetailContent implements zr0 {
    public final boolean isCompleted;
    public final boolean isFailed;
    public final String banner;
    public final TransactionModel transaction;
    public final RetryHandler onRetry;
    public final boolean canEdit;
    public final boolean isEnquiry;
    public final boolean showBalanceFields;
    /**
     * May be null; a null value marks the primary input as in error and is also handed to the
     * retry and cancel actions.
     */
    public final Long profitAmount;
    /**
     * Its value is read as a String and shown as the primary field's text.
     */
    public final jg1 primaryInput;
    /**
     * Read as a nullable String at the end of g; a non-null value is drawn as error text below the
     * actions.
     */
    public final jg1 primaryState;
    public final jg1 secondaryInput;
    public final cs0 navigator;
    /**
     * Read as a boolean; when true, every input and action except the secondary field's read path
     * is disabled.
     */
    public final jg1 validityState;
    public final a70 confirmAction;
    public final vr0 onInputChange;
    public final kr0 onConfirm;
    public final String title;
    public final String subtitle;

    /**
     * Only stores its arguments; nothing is checked or copied, so null references surface later
     * when g dereferences them.
     */
    public TransactionDetailContent(boolean isCompleted, boolean isFailed, String banner, TransactionModel transaction,
            RetryHandler onRetry, boolean canEdit, boolean isEnquiry, boolean showBalanceFields,
            Long profitAmount, jg1 primaryInput, jg1 primaryState,
            jg1 secondaryInput, cs0 navigator, jg1 validityState,
            a70 confirmAction, vr0 onInputChange,
            kr0 onConfirm, String title, String subtitle) {
        this.isCompleted = isCompleted;
        this.isFailed = isFailed;
        this.banner = banner;
        this.transaction = transaction;
        this.onRetry = onRetry;
        this.canEdit = canEdit;
        this.isEnquiry = isEnquiry;
        this.showBalanceFields = showBalanceFields;
        this.profitAmount = profitAmount;
        this.primaryInput = primaryInput;
        this.primaryState = primaryState;
        this.secondaryInput = secondaryInput;
        this.navigator = navigator;
        this.validityState = validityState;
        this.confirmAction = confirmAction;
        this.onInputChange = onInputChange;
        this.onConfirm = onConfirm;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        i30 $this$Screen = (i30) obj;
        int i = (Integer) obj2;
        // The low two bits of the flag decide skipping; for example i = 2 gives notSkippable
        // false, while i = 3 gives true with changedBit 1.
        boolean notSkippable = (i & 3) != 2;
        int changedBit = i & 1;
        o30 composer = (o30) $this$Screen;
        // When S reports nothing to redraw, the else branch calls V and no child content is
        // emitted.
        if (composer.S(changedBit, notSkippable)) {
            rc1 companion = rc1.a;
            uc1 scrollModifier = s01.L(w62
                    .h(companion, 0.0f, 460.0f, 1), s01.K(composer), true);
            d00 measurePolicy = b00.a(new df(12.0f, new ze(0)), q4.r, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            qp1 localMap = composer.l();
            uc1 materializedModifier = za1.a0(composer, scrollModifier);
            d30.c.getClass();
            b40 nodeFactory = c30.b;
            // f0 starts the column node; its matching close is the p(true) at the end of this
            // branch, so both must stay paired.
            composer.f0();
            // Chooses between creating a new node from nodeFactory and reusing the existing one
            // before the policy, local map, key hash and modifier are written onto it.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            h92.y(composer, c30.f, measurePolicy);
            h92.y(composer, c30.e, localMap);
            h92.q(composer, compositeKeyHash, c30.g);
            h92.w(composer, c30.h);
            h92.y(composer, c30.d, materializedModifier);
            // Completed is tested before failed, so a transaction flagged as both gets the
            // completed colour and completed wording.
            boolean completed = this.isCompleted;
            boolean failed = this.isFailed;
            long cardColor;
            ej0 colorSchemeLocal;
            // Card color follows the transaction outcome
            if (completed) {
                composer.b0(-1685545861);
                // Each branch stores sz.a in colorSchemeLocal, so the error text near the end can
                // read it regardless of which branch ran.
                colorSchemeLocal = sz.a;
                cardColor = ((qz) composer.j(colorSchemeLocal)).c;
                composer.p(false);
            } else if (failed) {
                composer.b0(-1685543527);
                colorSchemeLocal = sz.a;
                cardColor = ((qz) composer.j(colorSchemeLocal)).y;
                composer.p(false);
            } else {
                composer.b0(-1685541315);
                colorSchemeLocal = sz.a;
                cardColor = ((qz) composer.j(colorSchemeLocal)).h;
                composer.p(false);
            }
            // The header card's content captures title, transaction and subtitle in a
            // CardHeaderLambda; the 9 selects which body it runs.
            s01.f(
                    null,
                    null,
                    hz0.A(cardColor, composer),
                    null,
                    null,
                    kc0.K(-1208646247, new CardHeaderLambda(title, transaction, subtitle, 9), composer),
                    composer,
                    196608,
                    27);
            String bannerText = this.banner;
            // The banner row is emitted only when da2.J returns false for the text; either way one
            // group is opened and closed at 139.
            if (!da2.J(bannerText)) {
                composer.b0(-1685521632);
                jg2.b(
                        bannerText,
                        null,
                        0L,
                        0L,
                        lq0.i,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            String remark = transaction.remark;
            String status = transaction.status;
            // The remark row uses the same test as the banner, and TransactionRowLambda variant 0
            // supplies its content.
            if (!da2.J(remark)) {
                composer.b0(-1685518033);
                za1.C(
                        null,
                        kc0.K(-260633994, new TransactionRowLambda(transaction, 0), composer),
                        composer,
                        48);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            Long updatedAt = transaction.updatedAt;
            // updatedAt wins when present, otherwise createdAt; the pattern uses hh with a, so
            // times show on a 12-hour clock with the default locale's month names.
            jg2.b(
                    StringUtils.formatTime(updatedAt != null ? updatedAt.longValue() : transaction.createdAt, new SimpleDateFormat("dd MMM yyyy • hh:mm a", Locale.getDefault())),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142);
            boolean referenceBlank = da2.J(transaction.reference);
            g30 empty = h30.a;
            if (!referenceBlank) {
                composer.b0(-711230656);
                za1.C(
                        null,
                        kc0.K(-127047083, new TransactionRowLambda(transaction, 1), composer),
                        composer,
                        48);
                RetryHandler handler = onRetry;
                // The click lambda is rebuilt only when onRetry or the transaction changed, or
                // when the slot still holds the empty sentinel h30.a.
                boolean changed = composer.h(handler) | composer.f(transaction);
                Object clickAction = composer.P();
                if (changed || clickAction == empty) {
                    clickAction = new HandlerClickLambda(handler, transaction, 1);
                    composer.m0(clickAction);
                }
                // The reference button's click is variant 1 of HandlerClickLambda, which captures
                // onRetry and the transaction.
                gz0.v((kr0) clickAction, null, false, null, null, null, TransactionDetailSingletons.referenceButtonContent, composer, 805306368, 510);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            boolean editable = this.canEdit;
            // Picks guidance by outcome; for example completed false, failed false and status
            // VOIDED gives Saved in history, and completed true with canEdit false gives the
            // recorded-as-completed line.
            String message = completed ? editable ? "Review the profit below." : "This transaction is recorded as completed." : failed ? "Check the carrier response before retrying." : pf.t0(new String[]{"CANCELLED", "VOIDED"}).contains(status) ? "Saved in history." : "Check the carrier result, then confirm below.";
            ej0 typographyLocal = tn2.a;
            jg2.b(
                    message,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((rn2) composer.j(typographyLocal)).k,
                    composer,
                    0,
                    0,
                    131070);
            // Read-only users get a second line whose wording depends on isEnquiry, in the smaller
            // typography style l.
            if (!editable) {
                composer.b0(-1685485790);
                jg2.b(
                        isEnquiry ? "This enquiry does not need a payment or profit review." : "View only — your account cannot change this transaction.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((rn2) composer.j(typographyLocal)).l,
                        composer,
                        0,
                        0,
                        131070);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            Long profit = profitAmount;
            // Profit and balance inputs
            if (editable && showBalanceFields) {
                composer.b0(-710196775);
                jg1 primaryValue = primaryInput;
                String primaryText = (String) primaryValue.getValue();
                uc1 fillWidth = w62.d(companion, 1.0f);
                // The field is disabled while the validity flag is true.
                boolean primaryEnabled = !DimensionUtils.readFlag(validityState);
                boolean profitMissing = profit == null;
                c11 keyboardOptions = new c11(9, 0, 123);
                // The change lambda writes through primaryInput and primaryState, so it is rebuilt
                // when either holder changes.
                boolean primaryChanged = composer.f(primaryValue) | composer.f(primaryState);
                Object primaryChange = composer.P();
                if (primaryChanged || primaryChange == empty) {
                    jg1 primaryError = primaryState;
                    primaryChange = new InputChangeLambda(primaryValue, primaryError, 8);
                    composer.m0(primaryChange);
                }
                r00.k(
                        primaryText,
                        (vr0) primaryChange,
                        fillWidth,
                        primaryEnabled,
                        null,
                        TransactionDetailSingletons.primaryFieldLabel,
                        TransactionDetailSingletons.primaryFieldPlaceholder,
                        null,
                        null,
                        null,
                        profitMissing,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        14156160,
                        12779520,
                        8216368);
                // The secondary field exists only for transactions that are not completed, so it
                // closes its own group at 321 before the footer note.
                if (!completed) {
                    composer.b0(-709720460);
                    jg1 secondaryValue = secondaryInput;
                    String secondaryText = (String) secondaryValue.getValue();
                    uc1 secondaryWidth = w62.d(companion, 1.0f);
                    boolean secondaryEnabled = !((Boolean) validityState.getValue());
                    boolean secondaryChanged = composer.f(secondaryValue);
                    Object secondaryChange = composer.P();
                    if (secondaryChanged || secondaryChange == empty) {
                        // StateSetterLambda variant 27 captures only secondaryInput, which is why
                        // only that holder is checked at 288.
                        secondaryChange = new StateSetterLambda(27, secondaryValue);
                        composer.m0(secondaryChange);
                    }
                    r00.k(
                            secondaryText,
                            (vr0) secondaryChange,
                            secondaryWidth,
                            secondaryEnabled,
                            null,
                            TransactionDetailSingletons.secondaryFieldLabel,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573248,
                            12582912,
                            8257456);
                } else {
                    composer.b0(-718270601);
                }
                composer.p(false);
                // Inside this block completed selects the footer note; the note always uses the
                // smaller typography style l.
                String message2 = completed ? "Balances stay unchanged." : "Confirm only after carrier success.";
                jg2.b(message2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((rn2) composer.j(typographyLocal)).l, composer, 0, 0, 131070);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            cs0 navigatorAction = this.navigator;
            a70 confirmScope = this.confirmAction;
            vr0 inputChange = this.onInputChange;
            // Status-specific actions for failed and cancelled transactions
            if (editable && xi2.a(status, "FAILED")) {
                composer.b0(-709180192);
                boolean retryEnabled = !DimensionUtils.readFlag(validityState);
                uc1 retryWidth = w62.d(companion, 1.0f);
                // Nine captured values are OR-ed into one change flag; if any differs from the
                // last call, the action lambda is rebuilt so it never acts on stale state.
                boolean changedEditable = composer.g(editable) | composer.h(navigatorAction);
                jg1 validity = validityState;
                boolean changedValidity = changedEditable | composer.f(validity);
                Long amount = profit;
                boolean changedAmount = changedValidity | composer.f(amount);
                jg1 errorState = primaryState;
                boolean changedError = changedAmount | composer.f(errorState);
                a70 scope = confirmScope;
                boolean changedScope = changedError | composer.h(scope);
                TransactionModel model = transaction;
                boolean changedModel = changedScope | composer.f(model);
                jg1 secondaryValue = secondaryInput;
                boolean changedSecondary = changedModel | composer.f(secondaryValue);
                vr0 changeHandler = inputChange;
                boolean changedHandler = changedSecondary | composer.f(changeHandler);
                Object retryAction = composer.P();
                if (changedHandler || retryAction == empty) {
                    // The trailing 0 picks the retry behaviour of TransactionActionLambda; the
                    // cancelled section builds the same lambda with 1.
                    retryAction = new TransactionActionLambda(editable, navigatorAction, amount, scope, validity, errorState, model, changeHandler, secondaryValue, 0);
                    composer.m0(retryAction);
                }
                gz0.s(
                        (kr0) retryAction,
                        retryWidth,
                        retryEnabled,
                        null,
                        null,
                        null,
                        null,
                        TransactionDetailSingletons.failedButtonContent,
                        composer,
                        805306416,
                        504);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            // The condition is inverted compared with the FAILED section, so the empty group comes
            // first, yet it still opens exactly one group closed at 399.
            if (!editable || !xi2.a(status, "CANCELLED")) {
                composer.b0(-718270601);
            } else {
                composer.b0(-708874594);
                boolean cancelEnabled = !DimensionUtils.readFlag(validityState);
                uc1 cancelWidth = w62.d(companion, 1.0f);
                boolean changedEditable = composer.g(editable) | composer.h(navigatorAction);
                jg1 validity = validityState;
                boolean changedValidity = changedEditable | composer.f(validity);
                boolean changedAmount = changedValidity | composer.f(profit);
                jg1 errorState = primaryState;
                boolean changedError = changedAmount | composer.f(errorState);
                a70 scope = confirmScope;
                boolean changedScope = changedError | composer.h(scope);
                TransactionModel model = transaction;
                boolean changedModel = changedScope | composer.f(model);
                jg1 secondaryValue = secondaryInput;
                boolean changedSecondary = changedModel | composer.f(secondaryValue);
                vr0 changeHandler = inputChange;
                boolean changedHandler = changedSecondary | composer.f(changeHandler);
                Object cancelAction = composer.P();
                if (changedHandler || cancelAction == empty) {
                    // Captures profit directly, the same value the retry path copies into amount.
                    cancelAction = new TransactionActionLambda(editable, navigatorAction, profit, scope, validity, errorState, model, changeHandler, secondaryValue, 1);
                    composer.m0(cancelAction);
                }
                gz0.v((kr0) cancelAction, cancelWidth, cancelEnabled, null, null, null, TransactionDetailSingletons.cancelledButtonContent, composer, 805306416, 504);
            }
            composer.p(false);
            // The error text spans the full width in the scheme's w colour and is skipped entirely
            // while the state holds null.
            String errorText = (String) primaryState.getValue();
            if (errorText == null) {
                // The two keys differ so that the shown and hidden cases stay separate groups.
                composer.b0(-708666151);
            } else {
                composer.b0(-708666150);
                long errorColor = ((qz) composer.j(colorSchemeLocal)).w;
                jg2.b(
                        errorText,
                        w62.d(companion, 1.0f),
                        errorColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        48,
                        0,
                        262136);
            }
            composer.p(false);
            // The confirm button calls onConfirm directly with no remembered wrapper, and the
            // validity flag disables it.
            if (editable) {
                composer.b0(-1685424070);
                boolean confirmEnabled = !DimensionUtils.readFlag(validityState);
                kr0 confirmClick = onConfirm;
                t10 confirmContent = TransactionDetailSingletons.confirmButtonContent;
                gz0.v(confirmClick, null, confirmEnabled, null, null, null, confirmContent, composer, 805306368, 506);
            } else {
                composer.b0(-718270601);
            }
            composer.p(false);
            // Closes the column node opened by f0 and must come after every child group is closed.
            composer.p(true);
        } else {
            composer.V();
        }
        return co2.a;
    }
}
