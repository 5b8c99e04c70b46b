/*
 * The data class builds equality and copy from all three fields. Toggling selected or badgeVisible
 * therefore gives an item that no longer equals the old one.
 */
package viewstate

import android.content.Context
import androidx.core.content.ContextCompat
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse

/**
 * A template row: the template, whether it is the selected one, and whether its loading badge
 * shows (TemplateItemBinding reads the fields).
 */
data class TemplateItem(
    @JvmField val badgeVisible: Boolean,
    @JvmField val template: TemplateItemResponse,
    @JvmField val selected: Boolean,
) {
    /**
     * Resolves the color each time it is called: blue only when selected, transparent otherwise.
     */
    fun getStrokeColor(context: Context) =
        ContextCompat.getColor(context, if (selected) R.color.blue else android.R.color.transparent)
}
