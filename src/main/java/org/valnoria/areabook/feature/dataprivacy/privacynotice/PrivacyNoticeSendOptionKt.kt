@file:JvmName("PrivacyNoticeSendOptionKt")

package org.valnoria.areabook.feature.dataprivacy.privacynotice

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.dataprivacy.R

/**
 * Social media options show the entity's own name, which must not be null here or this throws; the
 * others use localized string resources.
 */
val PrivacyNoticeSendOption.displayName: String
    get() = when (this) {
        PrivacyNoticeSendOption.Address -> R.string.address.toResourceString()
        PrivacyNoticeSendOption.Email -> R.string.email.toResourceString()
        PrivacyNoticeSendOption.Text -> R.string.text.toResourceString()
        is PrivacyNoticeSendOption.SocialMedia -> socialMedia.name!!
    }
