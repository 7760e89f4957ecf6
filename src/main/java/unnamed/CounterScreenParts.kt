package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bodies of CounterScreens' content lambdas (dashboard, monitoring and transaction-settings
 * cards, rows and dialog parts) and the screens' small building blocks: each lambda class hands
 * on to one function here with the values it captured. Texts are the first commit's where it has
 * them (WorkflowMenuAction, ToolbarActionContent). The today card and the brand header run the
 * first commit's ChecksSummaryBlock and CounterIconContent.
 */
object CounterScreenParts {

    private fun time(millis: Long): String = SimpleDateFormat("HH:mm", Locale.US).format(Date(millis))

    // ---- building blocks

    /** A labelled value tile (CounterScreens.LabeledRow). */
    @JvmStatic
    @Composable
    fun statTile(label: String, value: String, modifier: Modifier) {
        Card(modifier, shape = RoundedShapes.rounded(16f)) {
            Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
                Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(4.dp))
                Text(value, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /** A section title with its explanation; the third slot is never passed ($default bit 2). */
    @JvmStatic
    @Composable
    fun sectionHeading(title: String, subtitle: String?, extra: Any? = null) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, fontSize = 19.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) {
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /**
     * The brand header: the first commit's CounterIconContent as a card's content, created the way
     * its settings preview creates it (ScreenLambda case 9: a composable lambda of
     * `new CounterIconContent(mark, kind)` in a full-width card with 18dp corners and a 1dp border
     * at 70%; the card and border colours are CHOSEN theme roles). The layout follows the mark the
     * user chose: ICON is the mark alone (kind 2), COMPACT and FULL the mark with "MoMo Operations"
     * and its subtitle (kind 1). Kind 0 (mark and tagline) is parked with its missing local.
     */
    @JvmStatic
    @Composable
    fun brandHeader(brandMark: BrandMark, modifier: Modifier? = null) {
        val content = rememberComposableLambda(-1992022093, true, CounterIconContent(brandMark, if (brandMark == BrandMark.ICON) 2 else 1))
        Card(
            (modifier ?: Modifier).fillMaxWidth(),
            shape = RoundedShapes.rounded(18f),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.7f)),
            content = uncheckedContent(content),
        )
    }

    /** A composable lambda as a card's content type (erased: no arity check on the lambda). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedContent(lambda: Any): T = lambda as T

    /** An error notice with a dismiss action. */
    @JvmStatic
    @Composable
    fun errorBanner(message: String, modifier: Modifier?, onDismiss: Function0<*>) {
        Card(
            (modifier ?: Modifier).fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
        ) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(message, Modifier.weight(1f), fontSize = 13.sp, color = MaterialTheme.colorScheme.onErrorContainer)
                TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
            }
        }
    }

    /** The transaction-settings tabs: SIM routing, then the warning limits. */
    @JvmStatic
    @Composable
    fun tabRow(selectedTab: Int, containerColor: Long, tabs: @Composable () -> Unit) {
        TabRow(selectedTabIndex = selectedTab, containerColor = Color(containerColor.toULong())) { tabs() }
    }

    /** The tab items of tabRow: each sets the selected tab. */
    @JvmStatic
    @Composable
    fun settingsTabs(selectedTab: MutableState<Any?>) {
        val current = (selectedTab.value as Number).toInt()
        listOf("SIM routing", "Warning limits").forEachIndexed { index, title ->
            Tab(selected = current == index, onClick = { selectedTab.value = index }, text = { Text(title) })
        }
    }

    /** A money warning limit field (CounterScreens.WarningField): single-line, decimal keyboard, "GHS" prefix. */
    @JvmStatic
    @Composable
    fun warningField(value: String, onValueChange: Function1<String, *>, modifier: Modifier, label: @Composable () -> Unit, shape: Shape) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange.invoke(it) },
            modifier = modifier,
            label = label,
            prefix = { Text("GHS ") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            shape = shape,
        )
    }

    // ---- labels and fixed contents

    @JvmField val saveButtonContent: @Composable RowScope.() -> Unit = { Text("SAVE WARNING LIMITS") }
    @JvmField val firstQuickActionLabel: @Composable RowScope.() -> Unit = { Text("Transactions") }
    @JvmField val secondQuickActionLabel: @Composable RowScope.() -> Unit = { Text("Load & Edit Balances") }
    @JvmField val thirdQuickActionLabel: @Composable RowScope.() -> Unit = { Text("Manage Accounts & Debt") }
    @JvmField val addAccessButtonLabel: @Composable RowScope.() -> Unit = { Text("Grant Monitoring Access") }
    @JvmField val addAccessDialogTitle: @Composable () -> Unit = { Text("Grant Monitoring Access") }
    @JvmField val labelDialogTitle: @Composable () -> Unit = { Text("Shop / branch name") }
    @JvmField val accountDialogTitle: @Composable () -> Unit = { Text("Revoke monitoring access?") }
    @JvmField val statusCardBody: @Composable ColumnScope.() -> Unit = {
        Text("Read-only oversight", Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
    }
    @JvmField val emptyAccountsCard: @Composable ColumnScope.() -> Unit = {
        Text("No monitoring access granted.", Modifier.padding(16.dp), fontSize = 13.sp)
    }
    @JvmField val monitoringInfoCard: @Composable ColumnScope.() -> Unit = {
        Text("Read-only permissions are stored and audited locally.", Modifier.padding(16.dp), fontSize = 12.sp)
    }

    // ---- dashboard cards

    /** The account position card: the latest check's position and today's check. */
    @JvmStatic
    @Composable
    fun positionCard(latestAmount: Long?, latestTodayCheck: CheckSnapshotWithRelations?) {
        Column(Modifier.fillMaxWidth().padding(18.dp)) {
            Text("Account position", fontSize = 12.sp)
            Text(if (latestAmount != null) CurrencyUtils.formatCents(latestAmount) else "\u2014", fontSize = 30.sp, fontWeight = FontWeight.Bold)
            Text(
                if (latestTodayCheck != null) latestTodayCheck.snapshot.type + " \u2022 " + time(latestTodayCheck.snapshot.timestamp) else "No saved checks yet.",
                fontSize = 12.sp,
            )
        }
    }

    @Composable
    private fun detailRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The transactions that need action, newest first, opening the list on click. */
    @JvmStatic
    @Composable
    fun needsActionCard(count: Int, records: List<*>, onClick: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Needs action", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(count.toString(), fontSize = 13.sp)
            for (item in records.take(3)) {
                val record = item as TransactionRecord
                detailRow(TransactionTypes.toDisplayName(record.type), CurrencyUtils.formatCents(record.amountMinor) + " \u2022 " + record.status)
            }
            TextButton(onClick = { onClick.invoke() }) { Text("Transactions") }
        }
    }

    // ---- monitoring cards and dialogs

    /** The local shop profile: name and monitoring number, renamed through the dialog. */
    @JvmStatic
    @Composable
    fun profileCard(profile: ProfileRow, showRenameDialog: MutableState<Any?>, canEdit: Boolean) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(profile.shopName, fontSize = 19.sp, fontWeight = FontWeight.SemiBold)
            Text(profile.waitUserNo, fontSize = 13.sp)
            if (canEdit) {
                TextButton(onClick = { showRenameDialog.value = true }) { Text("Edit") }
            }
        }
    }

    /** One monitoring grant; a manager can open it to revoke. */
    @JvmStatic
    @Composable
    fun grantRow(grant: MonitoringGrantRecord, onSelect: Function0<*>, editable: Boolean) {
        Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(grant.displayName, fontWeight = FontWeight.SemiBold)
                Text(grant.granteeUserId + " \u2022 " + grant.status, fontSize = 12.sp)
            }
            if (editable) {
                TextButton(onClick = { onSelect.invoke() }) { Text("Edit") }
            }
        }
    }

    /** The monitoring snapshot: latest check and today's transaction counts. */
    @JvmStatic
    @Composable
    fun snapshotCard(latestCheck: CheckSnapshotWithRelations?, todayTransactions: List<*>, confirmedCount: Int, pendingCount: Int) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            detailRow("Account position", if (latestCheck != null) CurrencyUtils.formatCents(latestCheck.snapshot.accountPositionMinor) else "\u2014")
            detailRow("Transactions today", todayTransactions.size.toString())
            detailRow("Completed today", confirmedCount.toString())
            detailRow("Needs action", pendingCount.toString())
        }
    }

    /** A dialog's confirm button: runs the action. */
    @JvmStatic
    @Composable
    fun confirmButton(label: String, onClick: Function0<*>) {
        TextButton(onClick = { onClick.invoke() }) { Text(label) }
    }

    /** A dialog's text field bound to a state. */
    @JvmStatic
    @Composable
    fun stateField(label: String, field: MutableState<Any?>) {
        OutlinedTextField(
            value = field.value as String,
            onValueChange = { field.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
        )
    }

    /** The add-access dialog's two fields. */
    @JvmStatic
    @Composable
    fun grantFields(userId: MutableState<Any?>, name: MutableState<Any?>) {
        Column {
            stateField("User ID", userId)
            Spacer(Modifier.height(8.dp))
            stateField("Name / role (optional)", name)
        }
    }

    /** The revoke dialog's text: who the grant is for. */
    @JvmStatic
    @Composable
    fun grantDetails(grant: MonitoringGrantRecord) {
        Text(grant.displayName + " (" + grant.granteeUserId + ")\n" + grant.permissionsCsv)
    }

    // ---- transaction settings

    /** One operator's SIM route: the route chips and the verification result. */
    @JvmStatic
    @Composable
    fun simRouteCard(route: SimRoute, router: UssdSimRouter, network: MobileNetwork, check: SimVerification, refresh: MutableState<Any?>) {
        Column(Modifier.fillMaxWidth().padding(14.dp)) {
            Text(network.label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in SimRoute.values()) {
                    FilterChip(
                        selected = option == route,
                        onClick = {
                            router.setSimSelection(network, option)
                            refresh.value = (refresh.value as Number).toInt() + 1
                        },
                        label = { Text(option.displayName) },
                    )
                }
            }
            Text(
                check.message,
                fontSize = 12.sp,
                color = if (check.valid) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    // ---- color values the Java code can't read (mangled value-class members)

    @JvmStatic fun containerColor(colors: CardColors): Long = colors.containerColor.value.toLong()
    @JvmStatic fun contentColor(colors: CardColors): Long = colors.contentColor.value.toLong()
    @JvmStatic fun disabledContainerColor(colors: CardColors): Long = colors.disabledContainerColor.value.toLong()
    @JvmStatic fun disabledContentColor(colors: CardColors): Long = colors.disabledContentColor.value.toLong()

    /** Color.compositeOver on packed colors. */
    @JvmStatic fun compositeOver(top: Long, background: Long): Long =
        Color(top.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** BorderStroke(width.dp, Color(color)). */
    @JvmStatic fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** CardColors from packed colors (its constructor takes Color values). */
    @JvmStatic fun cardColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): CardColors =
        CardColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

    /** CardElevation from dp values: default, pressed, focused, hovered, dragged, disabled. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun cardElevation(default: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float): CardElevation =
        CardElevation(default.dp, pressed.dp, focused.dp, hovered.dp, dragged.dp, disabled.dp)

    /** CheckboxColors from packed colors, in its constructor's order (its constructor takes Color values). */
    @JvmStatic fun checkboxColors(
        checkedCheckmark: Long, uncheckedCheckmark: Long, checkedBox: Long, uncheckedBox: Long, disabledCheckedBox: Long,
        disabledUncheckedBox: Long, disabledIndeterminateBox: Long, checkedBorder: Long, uncheckedBorder: Long, disabledBorder: Long,
        disabledUncheckedBorder: Long, disabledIndeterminateBorder: Long,
    ): CheckboxColors = CheckboxColors(
        Color(checkedCheckmark.toULong()), Color(uncheckedCheckmark.toULong()), Color(checkedBox.toULong()), Color(uncheckedBox.toULong()),
        Color(disabledCheckedBox.toULong()), Color(disabledUncheckedBox.toULong()), Color(disabledIndeterminateBox.toULong()),
        Color(checkedBorder.toULong()), Color(uncheckedBorder.toULong()), Color(disabledBorder.toULong()),
        Color(disabledUncheckedBorder.toULong()), Color(disabledIndeterminateBorder.toULong()),
    )

    /** Modifier.background(Color(color), shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** material3's ProvideContentColorTextStyle: the content color and the text style merged into the current one. */
    @JvmStatic
    @Composable
    fun provideContentColorTextStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong()), LocalTextStyle provides merged, content = content)
    }
}
