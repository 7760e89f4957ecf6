package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Title and text of the dialog CalculatorUi.HistoryPanel shows when no account is signed in (the
 * calculator keeps its state per account).
 */
object DashboardBuilder {
    @JvmField
    val primaryIcon: @Composable () -> Unit = { Text("Calculator") }

    @JvmField
    val secondaryIcon: @Composable () -> Unit = { Text("Sign in with a business account to use the calculator and its history.") }
}
