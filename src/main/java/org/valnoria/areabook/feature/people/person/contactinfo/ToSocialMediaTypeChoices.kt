/*
 * Maps each social media to a contact-info type choice keyed by its id as a string.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.core.ui.socialmedia.toSocialMediaIconResInt
import org.valnoria.areabook.database.entities.SocialMedia

/**
 * A null name throws NullPointerException through the !! operator.
 */
internal fun toSocialMediaTypeChoices(socialMedias: List<SocialMedia>): List<ContactInfoTypeChoice> =
    socialMedias.map { socialMedia ->
        ContactInfoTypeChoice(
            socialMedia.id.toString(),
            socialMedia.name!!,
            socialMedia.id.toSocialMediaIconResInt(),
            socialMedia.isActive
        )
    }
