package unnamed

import android.content.Context
import android.widget.Toast

/** Shows a status message as a toast; the level (success, error, warning, info) is the caller's classification. */
fun showStatusMessage(context: Context, message: String, level: StatusLevel) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
