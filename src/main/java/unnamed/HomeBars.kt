// HomeScreen's bars and sheets: the bottom tab bar (ReviewEffectR), the top bar's pieces
// (DashboardContentLambda), the notification list (NotificationList). Top-level functions in a
// file named HomeBars, so the changed bits the Java callers pass line up with the parameters (an
// object member would take its receiver as slot 0).
@file:JvmName("HomeBars")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The tabs of ScreenType that show in the bar (Dashboard, Transactions, Reconciliation, Reports,
 * More), hidden while the keyboard is open. A screen without its own tab marks More as selected.
 * A tap opens the tab through selectTabNow, which shows the blocked message when the
 * permissions do not allow it.
 */
@Composable
fun bottomBar(
    keyboardVisible: Boolean,
    permissions: Set<*>,
    shown: ScreenType,
    context: Context,
    route: MutableState<Any?>,
    previousRoute: MutableState<Any?>,
) {
    if (keyboardVisible) return
    NavigationBar {
        for (tab in ScreenType.values()) {
            if (!tab.visibleInTabs) continue
            NavigationBarItem(
                selected = tab == shown || (tab == ScreenType.More && !shown.visibleInTabs),
                onClick = { MoMoComposeHelpers.selectTabNow(tab, route, previousRoute, context, permissions) },
                icon = { Icon(iconFor(tab), contentDescription = null) },
                label = { Text(tab.title) },
            )
        }
    }
}

/** A sheet's or dialog's title line (ReviewEffectO, PromptTitle). */
@Composable
fun sheetTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}

/** What a tap on a notice of NotificationList does besides opening it (the centre's onOpen marks it read). */
val LocalNoticeOpened = staticCompositionLocalOf<(InboxItem) -> Unit> { {} }

/**
 * NotificationList's dialog content: "Notifications" with a close button, the date-range
 * choices (all dates, today, or a range picked in the date picker), and the notices of the
 * range, newest first, each message through the list's converter (ValueConverter kind 1, the
 * carrier text cleaner); a tap selects a notice for the detail view.
 */
@Composable
fun notificationList(
    visible: List<*>,
    rowKey: Function1<Any?, Any?>,
    converter: Function1<Any?, Any?>,
    range: MutableState<Any?>,
    rangeStart: MutableState<Any?>,
    dayStart: Long,
    rangeEnd: MutableState<Any?>,
    pickerOpen: MutableState<Any?>,
    selected: MutableState<Any?>,
    onClose: Function0<*>,
) {
    val opened = LocalNoticeOpened.current
    Surface(Modifier.widthIn(max = 680.dp).fillMaxWidth(), shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Notifications", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { onClose.invoke() }) { Text("Close") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(selected = range.value == "ALL", onClick = { range.value = "ALL" }, label = { Text("All dates") })
                FilterChip(
                    selected = range.value == "TODAY",
                    onClick = {
                        rangeStart.value = dayStart
                        rangeEnd.value = dayStart + 86400000L
                        range.value = "TODAY"
                    },
                    label = { Text("Today") },
                )
                FilterChip(selected = range.value == "CUSTOM", onClick = { pickerOpen.value = true }, label = { Text("Choose dates") })
            }
            LazyColumn(Modifier.weight(1f, fill = false), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(visible.size, key = { rowKey.invoke(visible[it]) ?: it }) { index ->
                    val notice = visible[index] as InboxItem
                    Card(Modifier.fillMaxWidth().clickable { selected.value = notice; opened(notice) }) {
                        Column(Modifier.padding(14.dp)) {
                            Text((if (notice.read) "" else "New · ") + notice.title, fontWeight = FontWeight.SemiBold)
                            Text(converter.invoke(notice.message) as String, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                            Text(accraTime(notice.timestamp), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            if (visible.isEmpty()) {
                Text("No notifications in this range.", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * BoundaryIterator.NotificationDetail: one notice in a dialog: title, time and message, the
 * title of the one after it in the list (when there is one), and "Close".
 */
@Composable
fun notificationDetail(item: InboxItem, next: InboxItem?, onClose: () -> Unit, modifier: Modifier?) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Close") } },
        modifier = modifier ?: Modifier,
        title = { Text(item.title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(accraTime(item.timestamp), style = MaterialTheme.typography.bodySmall)
                Text(item.message)
                if (next != null) {
                    Text("Next: " + next.title, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}

/** ScreenTopBar's content: back arrow (when onBack is given), title, subtitle and caption. */
@Composable
fun screenTopBar(title: String?, subtitle: String?, caption: String?, onBack: Function0<*>?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        }
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            if (!title.isNullOrEmpty()) Text(title, style = MaterialTheme.typography.titleLarge)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            if (!caption.isNullOrEmpty()) Text(caption, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** ThemeIconContent: a sun while the background is dark (tap for light), else a moon. */
@Composable
fun themeIcon(darkBackground: Boolean) {
    Text(if (darkBackground) "\u2600" else "\u263E", style = MaterialTheme.typography.titleLarge)
}

/** Relative luminance (0..1) of a packed Color. */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()

private fun accraTime(millis: Long): String =
    SimpleDateFormat("d MMM yyyy, HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Africa/Accra") }
        .format(Date(millis))

private fun iconFor(tab: ScreenType): ImageVector = when (tab) {
    ScreenType.Dashboard -> Icons.Filled.Home
    ScreenType.Transactions -> Icons.Filled.Phone
    ScreenType.Reconciliation -> Icons.Filled.CheckCircle
    ScreenType.Reports -> Icons.Filled.DateRange
    else -> Icons.Filled.Menu
}
