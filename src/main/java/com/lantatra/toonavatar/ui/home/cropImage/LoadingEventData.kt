package com.lantatra.toonavatar.ui.home.cropImage

/**
 * The crop screen's loading view; with dismiss set, the message shows and the screen closes.
 */
class LoadingEventData(val message: String, val isLoading: Boolean, val dismiss: Boolean = false)
