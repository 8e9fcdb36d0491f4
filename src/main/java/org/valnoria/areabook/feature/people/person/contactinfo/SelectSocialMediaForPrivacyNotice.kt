/*
 * Chooses the social media that a privacy notice refers to.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.database.entities.SocialMedia

internal fun selectSocialMediaForPrivacyNotice(
    firstPopulatedSocialMedia: SocialMedia,
    filteredSocialMediaList: List<SocialMedia>
): SocialMedia? = when {
    filteredSocialMediaList.isEmpty() -> null
    // Several candidates defer to the first populated media, while a single one is returned
    // itself.
    filteredSocialMediaList.size > 1 -> firstPopulatedSocialMedia
    else -> filteredSocialMediaList.first()
}
