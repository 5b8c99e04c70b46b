/*
 * Opens the system's app-details screen for this app's own package; if starting it throws, the
 * message is logged instead of crashing.
 */
package com.lantatra.toonavatar.ui.home.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import logging.Logger

/**
 * Opens this app's page in the system settings.
 */
fun Activity.gotoSetting() {
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    intent.data = Uri.fromParts("package", packageName, null)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Logger.log(e.message ?: "")
    }
}
