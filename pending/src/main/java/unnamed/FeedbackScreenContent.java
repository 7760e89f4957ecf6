package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// Variant 0 draws the private feedback form; any other variant draws the support chat thread.
public final class FeedbackScreenContent implements ao0 {
    public final int variant;
    /**
     * The four state fields change meaning with variant. For 0, kindOrLoading holds the selected
     * kind string, sendingOrMessages the sending flag, ratingOrError feeds the star buttons and
     * statusOrSending holds a status string. For any other variant, kindOrLoading is a loading
     * Boolean, sendingOrMessages a list of JSONObject messages, ratingOrError an error string and
     * statusOrSending a sending Boolean.
     */
    public final fc1 messageText;
    public final fc1 kindOrLoading;
    public final fc1 sendingOrMessages;
    public final fc1 ratingOrError;
    public final fc1 statusOrSending;

    public FeedbackScreenContent(fc1 messageText, fc1 kindOrLoading, fc1 sendingOrMessages, fc1 ratingOrError,
            fc1 statusOrSending, int variant) {
        this.variant = variant;
        this.messageText = messageText;
        this.kindOrLoading = kindOrLoading;
        this.sendingOrMessages = sendingOrMessages;
        this.ratingOrError = ratingOrError;
        this.statusOrSending = statusOrSending;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        try {
            aj2 unit = aj2.a;
            ColorScheme2 empty = u00.a;
            ClearIcon baseModifier = ClearIcon.INSTANCE;
            switch (variant) {
                case 0: {
                    ComposeScope scope = (ComposeScope) composerArg;
                    int changedFlags = (Integer) changedArg;
                    vl rowAlignment = TransactionParser.ROW_ALIGNMENT;
                    // Only a low-two-bits value of exactly 2 makes shouldCompose false. That case
                    // can lead to the else branch, which draws nothing.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    b10 composer = (b10) scope;
                    if (composer.S(changedFlags & 1, shouldCompose)) {
                        // Items in the form column are spaced 10.0F apart; the kind row below uses
                        // 4.0F.
                        ey columnPolicy = ColumnPart.rememberAlignment(new ColumnSpec(10.0F, new ScreenContentLambda(0)),
                                TransactionParser.START_BIAS, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        ol1 locals = composer.l();
                        a91 materialized = TransactionReportKt.materializeModifier(composer, baseModifier);
                        r10 nodeFactory = q00.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        cc setPolicy = q00.e;
                        ib2.t(composer, setPolicy, columnPolicy);
                        cc setLocals = q00.d;
                        ib2.t(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        cc setKeyHash = q00.f;
                        ib2.l(composer, boxedKeyHash, setKeyHash);
                        h6 reuseNode = q00.g;
                        ib2.r(composer, reuseNode);
                        cc setModifier = q00.c;
                        ib2.t(composer, setModifier, materialized);
                        TextComponent.render("Send a review, comment or suggestion privately to Northwind Labs.", null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        zu1 rowPolicy = yu1.a(new ColumnSpec(4.0F, new ScreenContentLambda(0)), rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        ol1 rowLocals = composer.l();
                        a91 rowModifier = TransactionReportKt.materializeModifier(composer, baseModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ib2.t(composer, setPolicy, rowPolicy);
                        ib2.t(composer, setLocals, rowLocals);
                        IdUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseNode);
                        ib2.t(composer, setModifier, rowModifier);
                        composer.b0(-1379378915);
                        // The list order sets the button order. A button shows as selected when
                        // its string matches the current kindOrLoading value.
                        for (String kind : (List<String>) CollectionUtils.listOf(
                                new String[]{"REVIEW", "COMMENT", "SUGGESTION"})) {
                            boolean selected = ButtonComponent.matches((String) kindOrLoading.getValue(), kind);
                            boolean keysChanged = composer.f(kindOrLoading) | composer.f(kind);
                            Object onSelect = composer.P();
                            // A new handler is built only when kindOrLoading or kind reports a
                            // change, or when the stored value is still the empty marker.
                            // Otherwise the stored handler is reused.
                            if (keysChanged || onSelect == empty) {
                                onSelect = new SetStateAction(kind, kindOrLoading, 2);
                                composer.m0(onSelect);
                            }
                            bv.b(selected, (ComposableFunctionValue) onSelect,
                                    CollectionUtils.composableLambda(1477251038, new LabelLambda(kind, 5), composer), null,
                                    !SyncStatus.asBoolean(sendingOrMessages), null, null, null, null, composer, 384, 4072);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The star row exists only for REVIEW. Switching to another kind hides the
                        // row but leaves ratingOrError as it is.
                        if (ButtonComponent.matches((String) kindOrLoading.getValue(), "REVIEW")) {
                            // Both branches call b0 with their own key, so on either path exactly
                            // one b0 call comes before the p(false) at 142. The empty-branch key
                            // -1928751739 is shared with the status branch.
                            composer.b0(-1032002133);
                            zu1 ratingPolicy = yu1.a(ComposeHelpers2.sentinelPoolB, rowAlignment, composer, 0);
                            int ratingKeyHash = Long.hashCode(composer.T);
                            ol1 ratingLocals = composer.l();
                            a91 ratingModifier = TransactionReportKt.materializeModifier(composer, baseModifier);
                            r10 ratingNodeFactory = q00.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(ratingNodeFactory);
                            } else {
                                composer.p0();
                            }
                            ib2.t(composer, q00.e, ratingPolicy);
                            ib2.t(composer, q00.d, ratingLocals);
                            ib2.l(composer, ratingKeyHash, q00.f);
                            ib2.r(composer, q00.g);
                            ib2.t(composer, q00.c, ratingModifier);
                            composer.b0(1250018366);
                            // One button per star value, 1 to 5.
                            Iterator iterator = new nu0(1, 5, 1).iterator();
                            while (true) {
                                mu0 progression = (mu0) iterator;
                                if (!progression.g) {
                                    break;
                                }
                                int stars = progression.nextInt();
                                vy0 weight = new vy0(1.0F, true);
                                boolean enabled = !SyncStatus.asBoolean(sendingOrMessages);
                                // The keys are ratingOrError and this star's value, so each of the
                                // five buttons caches its own ItemLambda.
                                boolean keysChanged = composer.f(ratingOrError) | composer.d(stars);
                                Object onClick = composer.P();
                                if (keysChanged || onClick == empty) {
                                    onClick = new ItemLambda(stars, ratingOrError, 0);
                                    composer.m0(onClick);
                                }
                                ButtonComponent.ratingBar((ComposableFunctionValue) onClick, weight, enabled, null, null,
                                        null, CollectionUtils.composableLambda(1353783505,
                                                new ItemContentLambda(stars, 0, ratingOrError), composer),
                                        composer, 805306368, 504);
                            }
                            composer.p(false);
                            composer.p(true);
                        } else {
                            composer.b0(-1928751739);
                        }
                        composer.p(false);
                        String text = (String) messageText.getValue();
                        boolean enabled = !SyncStatus.asBoolean(sendingOrMessages);
                        // The message field spans the full width. Like the buttons, it is locked
                        // while sending.
                        a91 fieldModifier = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        boolean textChanged = composer.f(messageText);
                        Object onChange = composer.P();
                        // This uses the same caching rule as the kind buttons, keyed on
                        // messageText alone.
                        if (textChanged || onChange == empty) {
                            onChange = new ValueSetLambda(messageText, 24);
                            composer.m0(onChange);
                        }
                        ChangeLog.textField(text, (wn0) onChange, fieldModifier, enabled, null,
                                PaddingModifiers.fieldLabel, null, null, null, null, false, null, null, null, false, 6, 3,
                                null, null, composer, 1573248, 905969664, 7602096);
                        // The status line is drawn only for a non-empty string.
                        if (!StringUtils.isEmpty((String) statusOrSending.getValue())) {
                            composer.b0(-1031992174);
                            TextComponent.render((String) statusOrSending.getValue(), null, 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0,
                                    ((ThemeTypography) composer.j(ThemeColors.LOCAL_CONTENT_COLOR)).contentColor,
                                    composer, 0, 0, 131070);
                        } else {
                            composer.b0(-1928751739);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                default: {
                    ComposeScope scope = (ComposeScope) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // The skip rule is the same as in variant 0: low bits equal to 2 can skip all
                    // content.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int skipBit = changedFlags & 1;
                    b10 composer = (b10) scope;
                    if (composer.S(skipBit, shouldCompose)) {
                        ColumnSpec spacing = new ColumnSpec(10.0F, new ScreenContentLambda(0));
                        ul startAlignment = TransactionParser.START_BIAS;
                        ey columnPolicy = ColumnPart.rememberAlignment(spacing, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        ol1 locals = composer.l();
                        a91 materialized = TransactionReportKt.materializeModifier(composer, baseModifier);
                        r10 nodeFactory = q00.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        cc setPolicy = q00.e;
                        ib2.t(composer, setPolicy, columnPolicy);
                        cc setLocals = q00.d;
                        ib2.t(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        cc setKeyHash = q00.f;
                        ib2.l(composer, boxedKeyHash, setKeyHash);
                        h6 reuseNode = q00.g;
                        ib2.r(composer, reuseNode);
                        cc setModifier = q00.c;
                        ib2.t(composer, setModifier, materialized);
                        TextComponent.render("Your conversation on this phone \u00b7 latest 100 messages", null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeTypography) composer.j(ThemeColors.LOCAL_CONTENT_COLOR)).contentColor, composer,
                                6, 0, 131070);
                        // A progress bar appears above the list only while loading is true.
                        if ((Boolean) kindOrLoading.getValue()) {
                            composer.b0(-887275044);
                            ProgressComponent.show(SizeModifiers.fillFraction(baseModifier, 1.0F), 0L, 0L, 0, 0.0F,
                                    composer, 6, 30);
                        } else {
                            composer.b0(-1738510602);
                        }
                        composer.p(false);
                        a91 fullWidth = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        a42 messages = sendingOrMessages;
                        // The message list scrolls vertically inside a height clamped between 100
                        // and 300, so a long thread scrolls instead of growing the column.
                        a91 scrollArea = CollectionUtils.verticalScroll(
                                SizeModifiers.heightRange(fullWidth, 100.0F, 300.0F),
                                CollectionUtils.rememberScrollState(composer), true);
                        a42 error = ratingOrError;
                        ey listPolicy = ColumnPart.rememberAlignment(new ColumnSpec(10.0F, new ScreenContentLambda(0)),
                                startAlignment, composer, 6);
                        a42 loading = kindOrLoading;
                        int listKeyHash = Long.hashCode(composer.T);
                        ol1 listLocals = composer.l();
                        a91 listModifier = TransactionReportKt.materializeModifier(composer, scrollArea);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ib2.t(composer, setPolicy, listPolicy);
                        ib2.t(composer, setLocals, listLocals);
                        IdUtils.updateKeyHash(listKeyHash, composer, setKeyHash, composer, reuseNode);
                        ib2.t(composer, setModifier, listModifier);
                        // The empty-state text needs both an empty list and loading false. During
                        // a first load, only the progress bar shows.
                        if (((List) messages.getValue()).isEmpty() && !(Boolean) loading.getValue()) {
                            composer.b0(-631295839);
                            TextComponent.render("No messages yet. Send a message to your business owner.", null, 0L,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.b0(1901618080);
                        }
                        composer.p(false);
                        composer.b0(-631292187);
                        // Messages are drawn in list order. getString throws JSONException for an
                        // entry without "direction", and the outer catch rethrows it.
                        for (JSONObject message : (List<JSONObject>) messages.getValue()) {
                            uu1 shape = ((BubbleStyle) composer.j(BubbleStyleLocal.LOCAL)).shape;
                            long color;
                            // Staff replies and own messages get different bubble colours.
                            if (ButtonComponent.matches(message.getString("direction"), "STAFF")) {
                                composer.b0(-522072616);
                                color = ((AppSettings) composer.j(contentColorKey.LOCAL)).staffColor;
                            } else {
                                // Any direction other than exactly "STAFF", including a different
                                // letter case, gets customerColor.
                                composer.b0(-522071077);
                                color = ((AppSettings) composer.j(contentColorKey.LOCAL)).customerColor;
                            }
                            composer.p(false);
                            c62.a(null, shape, color, 0L, 0.0F, 0.0F, null,
                                    CollectionUtils.composableLambda(1489942669, new DispatchFunction(26, message),
                                            composer),
                                    composer, 12582912, 121);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The error is drawn in errorColor, and only when it is non-empty.
                        if (!StringUtils.isEmpty((String) error.getValue())) {
                            composer.b0(-887234490);
                            TextComponent.render((String) error.getValue(), null,
                                    ((AppSettings) composer.j(contentColorKey.LOCAL)).errorColor, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0,
                                    ((ThemeTypography) composer.j(ThemeColors.LOCAL_CONTENT_COLOR)).contentColor,
                                    composer, 0, 0, 131066);
                        } else {
                            composer.b0(-1738510602);
                        }
                        composer.p(false);
                        String text = (String) messageText.getValue();
                        // Here statusOrSending is a Boolean, and the field is locked while it is
                        // true.
                        boolean enabled = !(Boolean) statusOrSending.getValue();
                        a91 fieldModifier = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        boolean textChanged = composer.f(messageText);
                        Object onChange = composer.P();
                        if (textChanged || onChange == empty) {
                            onChange = new ValueChangeLambda(messageText, 10);
                            composer.m0(onChange);
                        }
                        ChangeLog.textField(text, (wn0) onChange, fieldModifier, enabled, null, ai2.F, null, null, null,
                                CollectionUtils.composableLambda(2123309139, new FieldLambda(messageText, 12), composer),
                                false, null, null, null, false, 4, 2, null, null, composer, 1573248, 905970048,
                                7598000);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred at the call site, so any Throwable is thrown unchanged without a throws
     * clause. The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
