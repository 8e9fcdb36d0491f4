package org.valnoria.areabook.feature.dataprivacy.privacynotice

import java.io.Serializable

/**
 * Serializable so an option can be written to a Bundle; the SocialMedia entity must be
 * serializable too, or writing fails at runtime.
 */
sealed class PrivacyNoticeSendOption : Serializable {
    data object Text : PrivacyNoticeSendOption()
    data object Email : PrivacyNoticeSendOption()
    data object Address : PrivacyNoticeSendOption()
    data class SocialMedia(val socialMedia: org.valnoria.areabook.database.entities.SocialMedia) : PrivacyNoticeSendOption()
}
