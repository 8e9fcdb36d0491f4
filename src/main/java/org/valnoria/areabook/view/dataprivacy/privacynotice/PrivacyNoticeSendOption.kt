package org.valnoria.areabook.view.dataprivacy.privacynotice

import java.io.Serializable

// Ids -1 and -2 mark the email and text options; any other id is a social media option.
data class PrivacyNoticeSendOption(val id: Long, val displayName: String): Serializable {
    val isEmail: Boolean
        get() = id == -1L

    val isText: Boolean
        get() = id == -2L

    val isSocialMedia: Boolean
        get() = !isEmail && !isText

    /**
     * Only displayName is returned, so widgets that render items through toString show that text.
     */
    override fun toString(): String {
        return displayName
    }
}
