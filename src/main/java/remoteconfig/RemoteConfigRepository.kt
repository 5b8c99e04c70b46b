/*
 * Holds one fixed default: a JSON array string under the multiple-landing products key.
 */
package remoteconfig

/**
 * Remote settings. No remote config service is part of this build, so the values are the
 * defaults below.
 */
class RemoteConfigRepository {
    val remoteConfig = RemoteConfig(
        mapOf("android_multipleLandingProducts" to """["yearly","weekly"]""")
    )
}

class RemoteConfig(val defaults: Map<String, String>)
