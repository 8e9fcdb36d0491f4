/*
 * Models one send-option dropdown entry, with an id that classifies it and a display label.
 * toString returns displayName, which is the text a list adapter shows for the object. As a data
 * class, two options are equal only when both fields match.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import java.io.Serializable
import org.valnoria.areabook.data.entities.SocialMedia

// Ids -1 and -2 mark the email and text options; any other id is a social media option.
data class PrivacyNoticeSendOption(val id: Long, val displayName: String): Serializable {
    val isEmail: Boolean
        get() = id == PRIVACY_NOTICE_SEND_OPTION_EMAIL_ID

    val isText: Boolean
        get() = id == PRIVACY_NOTICE_SEND_OPTION_TEXT_ID

    val isSocialMedia: Boolean
        get() = !isEmail && !isText

    override fun toString(): String {
        return displayName
    }
}

const val PRIVACY_NOTICE_SEND_OPTION_EMAIL_ID = -1L
const val PRIVACY_NOTICE_SEND_OPTION_TEXT_ID = -2L

/**
 * The !! throws if the social media entry has no name.
 */
fun createSocialMediaPrivacyNoticeSendOption(socialMedia: SocialMedia): PrivacyNoticeSendOption {
    return PrivacyNoticeSendOption(socialMedia.id, socialMedia.name!!)
}
