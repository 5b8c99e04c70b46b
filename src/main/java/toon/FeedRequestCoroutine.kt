package toon

import com.lantatra.toonavatar.ui.home.toon.ToonViewModel

/**
 * Suspends until the feed flow completes; FeedCollector handles each emission.
 */
suspend fun collectFeed(
  viewModel: ToonViewModel,
) = viewModel.apiRepository.featuresAsFlow().collect(FeedCollector(viewModel))
