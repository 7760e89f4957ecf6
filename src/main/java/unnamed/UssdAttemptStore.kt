package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * TransactionRecorder's view of the saved client numbers (client_numbers.db, the database
 * ClientNumberStore keeps): the names saved for a business and branch, so a name typed in the
 * transaction search finds that client's transactions. [changes] is the signal the transaction
 * list reloads on when those numbers change (ClientNumberStore's writeCounter).
 */
class UssdAttemptStore(context: Context) {
    val context: Context = context.applicationContext ?: context

    /**
     * Numbers ("0XXXXXXXXX") of the clients whose search name for this business and branch
     * contains [name]; none while no number has been saved.
     */
    fun phonesNamed(name: String, businessId: String, branchId: String): List<String> {
        val file = context.getDatabasePath("client_numbers.db")
        if (!file.exists()) return emptyList()
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        try {
            db.rawQuery(
                "SELECT phone FROM client_names WHERE business_id=? AND branch_id=? AND instr(search_name, ?)>0",
                arrayOf(businessId, branchId, name)
            ).use { cursor ->
                val phones = ArrayList<String>()
                while (cursor.moveToNext()) phones.add(cursor.getString(0))
                return phones
            }
        } finally {
            db.close()
        }
    }

    companion object {
        /** Counts writes to the saved client numbers. */
        @JvmField
        val changes = MutableStateFlow(0L)
    }
}
