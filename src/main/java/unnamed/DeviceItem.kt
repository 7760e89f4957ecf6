package unnamed

/** An active device linked to the owner's cloud business (/v1/devices). */
data class DeviceItem(val id: String, val branchId: String, val name: String)
