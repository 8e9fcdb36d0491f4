/*
 * Defines the channels a privacy notice can be sent through and turns each into a display label.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice

import java.io.Serializable
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.dataprivacy.R

sealed class PrivacyNoticeSendOption : Serializable {
    data object Text : PrivacyNoticeSendOption()
    data object Email : PrivacyNoticeSendOption()
    data object Address : PrivacyNoticeSendOption()
    /**
     * Carries the chosen social media entity, so its label comes from that entity's name instead
     * of a string resource.
     */
    data class SocialMedia(val socialMedia: org.valnoria.areabook.database.entities.SocialMedia) : PrivacyNoticeSendOption()
}

/**
 * Looks up the label for the three fixed options from string resources on each read. Because the
 * class is sealed, the when needs no else branch.
 */
val PrivacyNoticeSendOption.displayName: String
    get() = when (this) {
        PrivacyNoticeSendOption.Address -> R.string.address.toResourceString()
        PrivacyNoticeSendOption.Email -> R.string.email.toResourceString()
        PrivacyNoticeSendOption.Text -> R.string.text.toResourceString()
        is PrivacyNoticeSendOption.SocialMedia -> socialMedia.name!!
    }
