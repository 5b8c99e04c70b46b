/*
 * Hands each feed result a flow emits to applyFeedResult, which rebuilds the view model's page
 * state.
 */
package toon

import com.lantatra.toonavatar.data.remote.model.feature.FeaturesResponse
import com.lantatra.toonavatar.ui.home.toon.ToonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import resource.Resource

class FeedCollector(
  private val viewModel: ToonViewModel,
) : FlowCollector<Resource<FeaturesResponse>> {
  /**
   * Each emission suspends until the update on Dispatchers.Main finishes.
   */
  override suspend fun emit(value: Resource<FeaturesResponse>) =
    withContext(Dispatchers.Main) { applyFeedResult(value, viewModel) }
}
