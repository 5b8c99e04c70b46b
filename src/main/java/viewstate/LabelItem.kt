package viewstate

/**
 * A category tab: its title and whether it is the selected one (LabelItemBinding reads both).
 */
data class LabelItem(
    @JvmField val selected: Boolean,
    @JvmField val text: String,
)
