package toon

import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse
import resource.Resource

// status holds an encoded enum value; its name and hash come from Resource.
data class ToonPageState(
  val toonResponse: List<FeatureItemResponse>?,
  @JvmField val status: Int,
  @JvmField val imageSending: Boolean = false,
  val cancelButtonClicked: Boolean = false,
  @JvmField val userIsPremium: Boolean,
) {
  /**
   * Prints the name ToonPageViewState and status through Resource.statusName, not the raw Int.
   */
  override fun toString(): String =
    "ToonPageViewState(toonResponse=$toonResponse, status=${Resource.statusName(status)}, imageSending=$imageSending, " +
      "cancelButtonClicked=$cancelButtonClicked, userIsPremium=$userIsPremium)"

  /**
   * Folds fields in declaration order with multiplier 31. A null list adds 0, booleans add 1 or 0,
   * and status goes through Resource.statusOrdinal.
   */
  override fun hashCode(): Int {
    var result = toonResponse?.hashCode() ?: 0
    result = result * 31 + Resource.statusOrdinal(status)
    result = result * 31 + if (imageSending) 1 else 0
    result = result * 31 + if (cancelButtonClicked) 1 else 0
    result = result * 31 + if (userIsPremium) 1 else 0
    return result
  }
}
