/*
 * Reads only the defaults; a missing key yields an empty string.
 */
package remotevalues

import remoteconfig.RemoteConfig

class RemoteValue(private val value: String) {
    fun asString() = value
}

fun RemoteConfig.getRemoteValue(key: String) = RemoteValue(defaults[key].orEmpty())
