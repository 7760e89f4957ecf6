package unnamed

/** A message of the owner's cloud inbox (/v1/inbox); read is true once read_at is set. */
data class InboxItem(val timestamp: Long, val id: String, val title: String, val message: String, val read: Boolean)
