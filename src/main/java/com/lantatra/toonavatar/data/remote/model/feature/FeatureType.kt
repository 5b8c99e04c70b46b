/*
 * Maps integer feature type codes to enum constants; from returns null for unknown codes.
 */
package com.lantatra.toonavatar.data.remote.model.feature

enum class FeatureType(val type: Int) {
    SINGLE_EFFECT(0), MULTIPLE_EFFECT(1);

    companion object {
        fun from(type: Int) = values().find { it.type == type }
    }
}
