package unnamed

/**
 * Local-day boundaries (default time zone), shared by the report and audit queries: the first
 * commit's name for UssdSessionHelper's day start.
 */
object DayBoundaries {
    /** Local midnight that starts the day holding [millis]. */
    @JvmStatic
    fun startOfDay(millis: Long): Long = UssdSessionHelper.getDayStartMillis(millis)
}
