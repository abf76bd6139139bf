package roster

/** One row of the roster member screen: a property name and its value. */
data class ProfileItem(val name: String, val value: String)
