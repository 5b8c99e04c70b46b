/*
 * Shows the settings rows in a RecyclerView, using one item_settings binding per row, and forwards
 * taps to onItemClick. The rows come from the items list. Callers replace that list and must then
 * notify the adapter themselves, as SettingsStateHandler does. Each bound row receives its item
 * wrapped in a ContentWrapper.
 */
package settings.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lantatra.toonavatar.R
import app.binding.AbstractTitledItemBinding
import common.ContentWrapper

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SettingItem> = emptyList()

    /**
     * While this is null, taps are ignored.
     */
    var onItemClick: ((SettingItem) -> Unit)? = null


    inner class SettingsViewHolder(val binding: AbstractTitledItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The tap finds its row through adapterPosition at click time, so a holder that was
            // removed or is pending an update reports NO_POSITION, and the tap is dropped.
            binding.root.setOnClickListener { view ->
                var position = RecyclerView.NO_POSITION

                if (DataBindingUtil.getBinding<ViewDataBinding>(view) != null) {
                    position = adapterPosition
                }

                if (position != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(items[position])
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        // Inflated against the list (not attached) and cast to AbstractTitledItemBinding, so
        // item_settings must generate that binding type or this throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_settings, parent, false) as AbstractTitledItemBinding
        return SettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SettingsViewHolder
        viewHolder.binding.let {
            it.setItem(ContentWrapper(items[position]))
            // This applies the new item at once, so a recycled row does not show its previous
            // content for a frame.
            it.executePendingBindings()
        }
    }

    override fun getItemCount() : Int = items.size

}
