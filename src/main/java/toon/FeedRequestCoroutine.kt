/*
 * Collects the repository's feature flow with FeedCollector, suspending until the flow completes.
 */
package toon

import com.lantatra.toonavatar.ui.home.toon.ToonViewModel

suspend fun collectFeed(
  viewModel: ToonViewModel,
) = (viewModel.apiRepository.featuresAsFlow() as kotlinx.coroutines.flow.Flow<resource.Resource<com.lantatra.toonavatar.data.remote.model.feature.FeaturesResponse>>).collect(FeedCollector(viewModel))
