package model

/** One entry of the other apps list, as read from its JSON. */
class AppItem {
    /**
     * Every field is nullable and starts null until it is set.
     */
    @JvmField var title: String? = null
    @JvmField var image: String? = null
    @JvmField var bitlyLink: String? = null
    @JvmField var appId: String? = null
    @JvmField var imgLink: String? = null
}
