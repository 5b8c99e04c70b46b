package features

import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse

/**
 * One feature row: the feature and whether the user is subscribed (FeatureItemBinding reads both).
 */
data class FeatureItemWrapper(
  @JvmField val feature: FeatureItemResponse,
  @JvmField val subscribed: Boolean,
)
