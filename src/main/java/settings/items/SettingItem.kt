/*
 * A titled settings row whose type picks the action taken when it is tapped.
 */
package settings.items

data class SettingItem(@JvmField val title: String, val type: Type)     {

    /**
     * Ids are one-based in enum order, so 1 gives TERMS and 4 gives SUBSCRIPTIONS; any other id
     * throws an index exception.
     */
    constructor(text: String, id: Int) : this(text, Type.values()[id - 1])

    enum class Type
    {
        TERMS,
        POLICY,
        MAIL,
        SUBSCRIPTIONS
    }

}
