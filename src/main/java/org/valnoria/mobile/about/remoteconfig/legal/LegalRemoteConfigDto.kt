package org.valnoria.mobile.about.remoteconfig.legal

import kotlinx.serialization.Serializable

/**
 * The legal remote config; a field left out keeps the value stored before.
 */
@Serializable
data class LegalRemoteConfigDto(
    val privacyPolicyUrl: String? = null,
    val privacyUpdated: String? = null,
    val termsOfUseUrl: String? = null,
    val termsUpdated: String? = null,
    val copyrightYear: Int? = null,
)
