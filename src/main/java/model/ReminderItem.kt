package model

/** A reminder row: icon name, text, flag (null for a caution) and its secondary text. */
class ReminderItem {
    @JvmField var name: String? = null
    @JvmField var count: String? = null
    @JvmField var enabled: Boolean? = null
    @JvmField var time: String? = null
}
