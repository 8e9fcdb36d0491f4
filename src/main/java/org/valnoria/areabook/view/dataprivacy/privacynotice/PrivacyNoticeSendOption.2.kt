package org.valnoria.areabook.view.dataprivacy.privacynotice

import org.valnoria.areabook.data.entities.SocialMedia

/**
 * Negative ids set the fixed email and text options apart from social media options, which reuse
 * the social media id.
 */
const val PRIVACY_NOTICE_SEND_OPTION_EMAIL_ID = -1L
const val PRIVACY_NOTICE_SEND_OPTION_TEXT_ID = -2L

fun createSocialMediaPrivacyNoticeSendOption(socialMedia: SocialMedia): PrivacyNoticeSendOption {
    // Throws if the social media has no name.
    return PrivacyNoticeSendOption(socialMedia.id, socialMedia.name!!)
}
