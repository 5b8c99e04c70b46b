package settings.items

data class SettingItem(val title: String, val type: Type)     {

    /**
     * SettingsItemClickHandler has one branch per value; a new value needs a branch there.
     */
    enum class Type
    {
        TERMS,
        POLICY,
        MAIL,
        SUBSCRIPTIONS
    }

}
