package org.valnoria.mobile.about.remoteconfig.about

import kotlinx.serialization.Serializable

/**
 * The about remote config: where the legal remote config is found.
 */
@Serializable
data class AboutRemoteConfigDto(
    val legalRemoteConfigUrl: String? = null,
)
