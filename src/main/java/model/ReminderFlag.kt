package model

/** The icon-only form of a reminder, shown in the horizontal list. */
class ReminderFlag {
    @JvmField var name: String? = null
    /**
     * Nullable, so unset is possible besides true and false.
     */
    @JvmField var avoid: Boolean? = null
}
