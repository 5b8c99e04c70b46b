/*
 * An extension form of IntentUtils.isPackageInstalled that passes the receiver context as the
 * first argument.
 */
package utils

import android.content.Context
import app.codec.IntentUtils

fun Context.isAppInstalled(packageName: String) = IntentUtils.isPackageInstalled(this, packageName)
