package toon

import androidx.activity.l_2
import androidx.fragment.app.x0_2
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse

// status holds an encoded enum value; its name and hash come from the helpers below.
data class ToonPageState(
  val toonResponse: List<FeatureItemResponse>?,
  @JvmField val status: Int,
  @JvmField val imageSending: Boolean = false,
  val cancelButtonClicked: Boolean = false,
  @JvmField val userIsPremium: Boolean,
) {
  /**
   * Prints the name ToonPageViewState and status through l_2.k, not the raw Int.
   */
  override fun toString(): String =
    "ToonPageViewState(toonResponse=$toonResponse, status=${l_2.k(status)}, imageSending=$imageSending, " +
      "cancelButtonClicked=$cancelButtonClicked, userIsPremium=$userIsPremium)"

  /**
   * Folds fields in declaration order with multiplier 31. A null list adds 0, booleans add 1 or 0,
   * and status goes through x0_2.b.
   */
  override fun hashCode(): Int {
    var result = toonResponse?.hashCode() ?: 0
    result = result * 31 + x0_2.b(status)
    result = result * 31 + if (imageSending) 1 else 0
    result = result * 31 + if (cancelButtonClicked) 1 else 0
    result = result * 31 + if (userIsPremium) 1 else 0
    return result
  }
}
