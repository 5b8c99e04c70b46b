/*
 * RecyclerView adapter over a list of feature responses. Each row is bound to a FeatureItemWrapper
 * that pairs the feature with the premium flag. Callers assign items, userIsPremium and listener
 * directly. These are plain properties that never notify the adapter, so the caller must request a
 * refresh after changing them.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeatureItemBinding
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse
import features.FeatureItemWrapper

/**
 * The feature list of the toon screen; a tap on a row or its button passes the feature to listener.
 */
class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
  /**
   * Defaults to a no-op, so taps before a listener is assigned do nothing.
   */
  var listener: (FeatureItemResponse) -> Unit = {}
  var userIsPremium = false
  var items: List<FeatureItemResponse> = listOf()

  class ViewHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_feature, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val feature = items[position]
    holder.binding.setItem(FeatureItemWrapper(feature, userIsPremium))
    // Applies the new item at once instead of on the next frame, so a recycled row never shows the
    // previous feature.
    holder.binding.executePendingBindings()
    // Row and button call the same listener with the feature captured at bind time.
    holder.binding.root.setOnClickListener { listener(feature) }
    holder.binding.actionButton.setOnClickListener { listener(feature) }
  }

  override fun getItemCount() = items.size
}
