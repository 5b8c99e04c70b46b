/*
 * A shared data-binding row holder and three list adapters for the editor. Each adapter has a
 * mutable list and a selected position that its owner sets. onBindViewHolder builds a view-state
 * item from the row's data and from whether the row's position equals that index, binds it at
 * once, and sets a click listener that reports the position back to the owner's callback. The
 * asset adapter counts its rows from its list but takes each row's asset from assetAt.
 */
package com.lantatra.toonavatar.ui.home.editImage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelItemBinding
import app.binding.TemplateItemBinding
import app.binding.ThumbnailSelectionBinding
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.category.CategoryItemResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplateAssetResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import viewstate.ItemState
import viewstate.LabelItem
import viewstate.TemplateItem

internal class BindingHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root)

/**
 * Inflates without attaching to this parent, because the RecyclerView adds the row itself; DB must
 * be the binding class generated for layoutId.
 */
internal fun <DB : ViewDataBinding> ViewGroup.inflateRow(layoutId: Int) =
    BindingHolder<DB>(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false))

/**
 * The category tabs; the one at selectedIndex is highlighted.
 */
internal class CategoryAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<BindingHolder<LabelItemBinding>>() {
    var selectedIndex = 0
    var list: List<CategoryItemResponse> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.inflateRow<LabelItemBinding>(R.layout.item_label)

    override fun onBindViewHolder(holder: BindingHolder<LabelItemBinding>, position: Int) {
        // The highlight is computed at bind time, so a change of selectedIndex shows only on rows
        // that are bound again.
        holder.binding.setItem(LabelItem(position == selectedIndex, list[position].title))
        // Binds now instead of on the next frame, so a recycled row never briefly shows the
        // previous item.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick(position) }
    }

    override fun getItemCount() = list.size
}

/**
 * The templates; the one at intensity is selected and shows the loading badge while
 * isImageSelected is set.
 */
internal class TemplateAdapter(private val onClick: (Int, TemplateItemResponse) -> Unit) : RecyclerView.Adapter<BindingHolder<TemplateItemBinding>>() {
    var isImageSelected = false
    var intensity = 0
    var list: List<TemplateItemResponse> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.inflateRow<TemplateItemBinding>(R.layout.item_template)

    override fun onBindViewHolder(holder: BindingHolder<TemplateItemBinding>, position: Int) {
        val selected = position == intensity
        // Example: with intensity 2, row 2 is selected, and it also gets the loading badge while
        // isImageSelected is true; other rows get neither.
        holder.binding.setItem(TemplateItem(isImageSelected && selected, list[position], selected))
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick(position, list[position]) }
    }

    override fun getItemCount() = list.size
}

/**
 * The assets of the selected template, one thumbnail each (list holds the thumbnail URLs); the one
 * at intensity is selected.
 */
internal class AssetAdapter(
    private val assetAt: (Int) -> TemplateAssetResponse,
    private val onClick: (Int, TemplateAssetResponse) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ThumbnailSelectionBinding>>() {
    var intensity = 0
    /**
     * list only sets the row count, while rows are drawn from assetAt, so both must hold the same
     * entries in the same order or assetAt is asked for a missing position.
     */
    var list: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.inflateRow<ThumbnailSelectionBinding>(R.layout.item_thumbnail)

    override fun onBindViewHolder(holder: BindingHolder<ThumbnailSelectionBinding>, position: Int) {
        holder.binding.setItemState(ItemState(position == intensity, assetAt(position)))
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick(position, assetAt(position)) }
    }

    override fun getItemCount() = list.size
}
