/*
 * Mutable fields that tie a person id to an optional profile name and a social media id.
 */
package org.valnoria.areabook.core.data.dto.people

interface PersonSocialMediaInfo {
    var id: String
    var personId: String
    var profileName: String?
    var socialMediaId: Long
}
