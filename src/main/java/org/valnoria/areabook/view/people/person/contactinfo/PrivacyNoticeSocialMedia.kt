/*
 * Serializable pair of a social media id and name; toString returns only the name, so anything
 * that renders it via toString shows the name.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import java.io.Serializable

data class PrivacyNoticeSocialMedia(val socialMediaId: Long, val socialMediaName: String) : Serializable {

    override fun toString(): String {
        return socialMediaName
    }
}
