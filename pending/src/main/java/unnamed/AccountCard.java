/*
 * Renders one account's card as a composable body: an outer padded column holds a header row, a
 * permissions summary, optional password-change and last-sign-in lines, and buttons chosen by the
 * flags. The header row has the name and the "@username • role" line on the left and an ACTIVE or
 * DISABLED label on the right. invoke takes the composer from its second argument and change flags
 * from its third, reads only the constructor fields, and returns Unit. Nodes opened with
 * startReusableNode are closed with end(true), and each conditional part sits in a replace group
 * closed with end(false). Every branch therefore opens exactly one group so the composer stays
 * balanced.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds everything one card render needs in final fields, so different data means building a new
 * instance.
 */
public final class AccountCard implements BackupContext {
    public final int roleCount;
    public final boolean customized;
    public final ResultUnit account;
    public final boolean showCurrentAccount;
    public final boolean showActions;
    /**
     * Each ComposableFunctionValue field is passed as the first argument of a
     * ButtonComponent.button call in invoke. currentAccountContent is passed at two call sites,
     * one on each side of the showCurrentAccount check.
     */
    public final ComposableFunctionValue roleContent;
    public final ComposableFunctionValue currentAccountContent;
    public final boolean showPendingChange;
    public final ComposableFunctionValue pendingChangeContent;
    public final ComposableFunctionValue passwordRequired;

    public AccountCard(final int roleCount, final boolean customized, final ResultUnit account, final boolean showCurrentAccount, final boolean showActions, final ComposableFunctionValue roleContent, final ComposableFunctionValue currentAccountContent, final boolean showPendingChange, final ComposableFunctionValue pendingChangeContent, final ComposableFunctionValue passwordRequired) {
        this.roleCount = roleCount;
        this.customized = customized;
        this.account = account;
        this.showCurrentAccount = showCurrentAccount;
        this.showActions = showActions;
        this.roleContent = roleContent;
        this.currentAccountContent = currentAccountContent;
        this.showPendingChange = showPendingChange;
        this.pendingChangeContent = pendingChangeContent;
        this.passwordRequired = passwordRequired;
    }

    @Override
    public final Object invoke(final Object o, final Object obj, final Object o2) {
        final ComposeScope composeScope = (ComposeScope) obj;
        final int intValue = (int)o2;
        // The flags carried in o2 decide whether this body runs. When shouldExecute returns false,
        // the else branch calls skipToGroupEnd and nothing below is emitted.
        final boolean changed = (intValue & 0x11) != 0x10;
        final Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(intValue & 0x1, changed)) {
            final ModifierCompanion a = ModifierCompanion.INSTANCE;
            // The outer column gets 15 of padding and a column policy built from
            // COLUMN_ARRANGEMENT and START_VERTICAL_BIAS.
            final Modifier d = PaddingModifiers.padding(a, 15.0f);
            final ArrangementSpec columnArrangement = ComposeHelpers2.COLUMN_ARRANGEMENT;
            final Alignment3 start = TransactionParser.START_VERTICAL_BIAS;
            final ColumnPolicy a2 = ProvideKt.columnPolicy(columnArrangement, start, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalValues l = composer.currentLocals();
            final Modifier r = TransactionReportKt.materialize(composer, d);
            final ModifierKey b = ApplierKt.NODE_FACTORY;
            // On first composition (inserting) a node is created from NODE_FACTORY; otherwise the
            // existing node is reused. The setters after this then push the policy, locals,
            // compound hash and modifier into whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setPolicy = ApplierKt.SET_POLICY;
            ComposeNodeKt.set(composer, setPolicy, a2);
            final NodeSetter setLocals = ApplierKt.SET_LOCALS;
            ComposeNodeKt.set(composer, setLocals, l);
            final NodeSetter setHash = ApplierKt.SET_HASH;
            ComposeNodeKt.setHash(composer, hashCode, setHash);
            final SharedLambdas applyHash = ApplierKt.APPLY_HASH;
            ComposeNodeKt.applyHash(composer, applyHash);
            final NodeSetter setModifier = ApplierKt.SET_MODIFIER;
            ComposeNodeKt.set(composer, setModifier, r);
            // The header row fills the width and centers its children with CENTER_BIAS. Its first
            // child is a column with weight 1, which takes the space the status label leaves free.
            final Modifier e = SizeModifiers.fillMaxWidth(a, 1.0f);
            final RowPolicy a3 = RowLayout.rowPolicy(ComposeHelpers2.ROW_ARRANGEMENT, TransactionParser.CENTER_BIAS, composer, 54);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final LocalValues l2 = composer.currentLocals();
            final Modifier r2 = TransactionReportKt.materialize(composer, e);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b);
            }
            else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setPolicy, a3);
            ComposeNodeKt.set(composer, setLocals, l2);
            IdUtils.setHash(hashCode2, composer, setHash, composer, applyHash);
            ComposeNodeKt.set(composer, setModifier, r2);
            final RowScopeImpl inline = RowScopeImpl.INSTANCE;
            final Modifier weight = RowScopeImpl.weight(inline, a, 1.0f);
            final ColumnPolicy a4 = ProvideKt.columnPolicy(columnArrangement, start, composer, 0);
            final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            final LocalValues l3 = composer.currentLocals();
            final Modifier r3 = TransactionReportKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(b);
            }
            else {
                composer.useNode();
            }
            ComposeNodeKt.set(composer, setPolicy, a4);
            ComposeNodeKt.set(composer, setLocals, l3);
            IdUtils.setHash(hashCode3, composer, setHash, composer, applyHash);
            ComposeNodeKt.set(composer, setModifier, r3);
            final ResultUnit account = this.account;
            final String displayName = account.displayName;
            final boolean active = account.active;
            final FontFamilies heading = FontFamilies.HEADING;
            TextComponent.text(displayName, null, 0L, 0L, heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            final String username = account.username;
            final List knownRoles = RoleNames.KNOWN_ROLES;
            // Builds the second header line. For example, username "jo" gives "@jo • " followed by
            // RoleNames.roleLabel(account.role), drawn at 11sp in the muted color.
            final StringBuilder sb = new StringBuilder("@");
            sb.append(username);
            sb.append(" \u2022 ");
            sb.append(RoleNames.roleLabel(account.role));
            final String string = sb.toString();
            final long q = UssdCounterKt.sp(11);
            TextComponent.text(string, null, RulesState.colors(composer).muted, q, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the name column, so the status text that follows is the header row's second
            // child.
            composer.end(true);
            String s;
            // Active accounts show ACTIVE in the primary color; others show DISABLED in the
            // warning color, both at 10sp in the emphasis font.
            if (active) {
                s = "ACTIVE";
            }
            else {
                s = "DISABLED";
            }
            final long q2 = UssdCounterKt.sp(10);
            final FontFamilies j = FontFamilies.EMPHASIS;
            long a5;
            if (active) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // two paths apart. Both paths close it with the single end(false) below.
                composer.startReplaceGroup(709197925);
                a5 = RulesState.colors(composer).primary;
            }
            else {
                composer.startReplaceGroup(709199171);
                a5 = RulesState.colors(composer).warning;
            }
            composer.end(false);
            TextComponent.text(s, null, a5, q2, j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the header row; the rest of the content is added directly to the outer
            // column.
            composer.end(true);
            SpacerKt.spacer(composer, SizeModifiers.height(a, 5.0f));
            // The summary joins roleCount with a suffix chosen by customized. With roleCount 12
            // and customized true it reads "12 permissions • CUSTOMIZED" in the emphasis font and
            // primary color. With customized false it reads "12 permissions • ROLE DEFAULT" in the
            // normal font and muted color.
            final boolean customized = this.customized;
            String s2;
            if (customized) {
                s2 = " \u2022 CUSTOMIZED";
            }
            else {
                s2 = " \u2022 ROLE DEFAULT";
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(this.roleCount);
            sb2.append(" permissions");
            sb2.append(s2);
            final String string2 = sb2.toString();
            final long q3 = UssdCounterKt.sp(10);
            FontFamilies g;
            if (customized) {
                g = j;
            }
            else {
                g = FontFamilies.NORMAL;
            }
            long n;
            if (customized) {
                composer.startReplaceGroup(1118509385);
                n = RulesState.colors(composer).primary;
            }
            else {
                composer.startReplaceGroup(1118510642);
                n = RulesState.colors(composer).muted;
            }
            composer.end(false);
            TextComponent.text(string2, null, n, q3, g, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
            // The warning line appears only when passwordChangeRequired is set. The else branch
            // opens an empty group so the end(false) after the if/else closes a group on both
            // paths.
            if (account.passwordChangeRequired) {
                IdUtils.groupSpacer(composer, 314171609, a, 4.0f, composer);
                final long q4 = UssdCounterKt.sp(10);
                TextComponent.text("PASSWORD CHANGE REQUIRED", null, RulesState.colors(composer).warning, q4, j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            }
            else {
                composer.startReplaceGroup(288804960);
            }
            composer.end(false);
            // A null lastSignInAt adds nothing but an empty group. Otherwise the value is read as
            // epoch milliseconds and formatted as day, abbreviated month, year and a 12-hour time
            // with AM/PM marker, in the device's default locale and time zone.
            final Number m = account.lastSignInAt;
            if (m == null) {
                composer.startReplaceGroup(314402775);
            }
            else {
                composer.startReplaceGroup(314402776);
                final long longValue = m.longValue();
                SpacerKt.spacer(composer, SizeModifiers.height(a, 4.0f));
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm a", Locale.getDefault());
                final String format = simpleDateFormat.format(new Date(longValue));
                final StringBuilder sb3 = new StringBuilder("Last sign-in: ");
                sb3.append(format);
                final String string3 = sb3.toString();
                final long q5 = UssdCounterKt.sp(10);
                TextComponent.text(string3, null, RulesState.colors(composer).muted, q5, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.end(false);
            final boolean showCurrentAccount = this.showCurrentAccount;
            final boolean showActions = this.showActions;
            // The role button appears when either showCurrentAccount or showActions is set. When
            // both are false, an empty group is opened and closed in its place.
            if (!showCurrentAccount && !showActions) {
                composer.startReplaceGroup(288804960);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(314640329);
                final Modifier e1 = SizeModifiers.fillMaxWidth(a, 1.0f);
                final ComposableFunction c1 = SharedComposables.ROLE_BUTTON_CONTENT;
                ButtonComponent.button(this.roleContent, e1, false, null, null, null, null, c1, composer, 805306416, 508);
                composer.end(false);
            }
            final ComposableFunctionValue currentAccountContent = this.currentAccountContent;
            // In current-account mode the card shows a "Current account" heading and one
            // full-width button. In this mode showPendingChange and showActions are not consulted
            // at all.
            if (showCurrentAccount) {
                IdUtils.groupSpacer(composer, 314824903, a, 8.0f, composer);
                final long q6 = UssdCounterKt.sp(11);
                TextComponent.text("Current account", null, RulesState.colors(composer).primary, q6, heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                ButtonComponent.button(currentAccountContent, IdUtils.spacedFillWidth(a, 8.0f, composer, a, 1.0f), false, null, null, null, null, SharedComposables.CURRENT_ACCOUNT_BUTTON_CONTENT, composer, 805306416, 508);
                composer.end(false);
            }
            else {
                // Otherwise the card shows a pending-change button when showPendingChange is set,
                // then an action row when showActions is set. Each of these parts opens an empty
                // group when it is skipped.
                composer.startReplaceGroup(315217766);
                if (this.showPendingChange) {
                    IdUtils.groupSpacer(composer, 315241388, a, 9.0f, composer);
                    final Modifier e2 = SizeModifiers.fillMaxWidth(a, 1.0f);
                    final ComposableFunction c2 = SharedComposables.PENDING_BUTTON_CONTENT;
                    ButtonComponent.button(this.pendingChangeContent, e2, false, null, null, null, null, c2, composer, 805306416, 508);
                }
                else {
                    composer.startReplaceGroup(288804960);
                }
                composer.end(false);
                if (showActions) {
                    IdUtils.groupSpacer(composer, 315492178, a, 8.0f, composer);
                    final Modifier e3 = SizeModifiers.fillMaxWidth(a, 1.0f);
                    // The action row spaces its children 8 apart from the start. Each of its two
                    // buttons has weight 1, so they share the width equally.
                    final RowPolicy a6 = RowLayout.rowPolicy(new SpacedArrangement(8.0f, new ScreenContentLambda(0)), TransactionParser.START_BIAS, composer, 6);
                    final int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    final LocalValues l4 = composer.currentLocals();
                    final Modifier r4 = TransactionReportKt.materialize(composer, e3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(b);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, setPolicy, a6);
                    ComposeNodeKt.set(composer, setLocals, l4);
                    IdUtils.setHash(hashCode4, composer, setHash, composer, applyHash);
                    ComposeNodeKt.set(composer, setModifier, r4);
                    ButtonComponent.button(currentAccountContent, RowScopeImpl.weight(inline, a, 1.0f), false, null, null, null, null, SharedComposables.ACTION_BUTTON_CONTENT, composer, 805306368, 508);
                    final Modifier weight2 = RowScopeImpl.weight(inline, a, 1.0f);
                    // The second action button's content is a composable lambda built around a
                    // DispatchLambda that captures account.
                    final ComposableFunction content = CollectionUtils.composableLambda(1340629831, new DispatchLambda(1, account), composer);
                    ButtonComponent.button(this.passwordRequired, weight2, false, null, null, null, null, content, composer, 805306368, 508);
                    // Closes the action row node opened above.
                    composer.end(true);
                }
                else {
                    composer.startReplaceGroup(288804960);
                }
                // This end(false) closes the showActions group, and the next one closes the group
                // opened for the non-current-account branch.
                composer.end(false);
                composer.end(false);
            }
            // Closes the outer column, balancing the first startReusableNode.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
