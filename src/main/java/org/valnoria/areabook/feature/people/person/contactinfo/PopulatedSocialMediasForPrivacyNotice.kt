/*
 * Keeps the selectable social medias that allow a privacy notice and have a non-blank contact
 * entry.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.database.entities.SocialMedia

internal fun populatedSocialMediasForPrivacyNotice(
    selectableSocialMedias: List<SocialMedia>,
    states: List<ContactInfoTypeChoiceValue>
): List<SocialMedia> {
    val populatedTypeChoiceIds = states
        .filter { state -> state.value.isNotBlank() }
        .map { state -> state.typeChoiceId }
    // Ids are matched as strings, so id 7 matches typeChoiceId "7", and input order is kept.
    return selectableSocialMedias.filter { socialMedia ->
        socialMedia.isAllowedForPrivacyNotice &&
            populatedTypeChoiceIds.contains(socialMedia.id.toString())
    }
}
