package unnamed

import java.util.Calendar

/**
 * Local-day boundaries (default time zone), shared by the report and audit queries.
 */
object DayBoundaries {
    /** Local midnight that starts the day holding [millis]. */
    @JvmStatic
    fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
