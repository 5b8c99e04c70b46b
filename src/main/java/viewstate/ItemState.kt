package viewstate

import com.lantatra.toonavatar.data.remote.model.template.TemplateAssetResponse

/**
 * An asset thumbnail and whether it is the selected one (ThumbnailSelectionBinding reads both).
 */
data class ItemState(
    @JvmField val selected: Boolean,
    @JvmField val item: TemplateAssetResponse,
)
