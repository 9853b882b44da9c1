package model

/** A reminder row: icon name, text, flag (null for a caution) and its secondary text. */
class ReminderItem {
    /**
     * The tests expect these names to match the ReminderFlag names one to one.
     */
    @JvmField var name: String? = null
    @JvmField var text: String? = null
    @JvmField var avoid: Boolean? = null
    @JvmField var detail: String? = null
}
