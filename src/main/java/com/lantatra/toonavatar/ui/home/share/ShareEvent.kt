/*
 * Messages are string resource ids; the settings-page case is a single shared object.
 */
package com.lantatra.toonavatar.ui.home.share

import androidx.annotation.StringRes

/**
 * What the share screen shows the user: a short message, or the app's system settings page.
 */
sealed class ShareEvent {
    data class ShareEventText(@StringRes val messageTextId: Int) : ShareEvent()

    object ShareSettingPage : ShareEvent()
}
