/*
 * Maps each stored social media entry to a display model, keeping order and size. An entry is
 * flagged for an action icon when its platform link names an installed package or its profile name
 * is a linkable URL.
 */
package org.valnoria.areabook.core.domain.socialmedia

import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.extensions.isPackageInstalled
import org.valnoria.areabook.core.extensions.isUrlLinkable
import org.valnoria.areabook.database.entities.PersonSocialMedia

fun List<PersonSocialMedia>.toListOfDisplayablePersonSocialMedias() =
    map { personSocialMedia ->
        val loadedSocialMediaPlatform = personSocialMedia.loadedSocialMediaPlatform

        // A null platform or link counts as not installed, so only the URL check can then set the
        // flag.
        val showAsAction: Boolean =
            (
                (loadedSocialMediaPlatform?.link?.let { applicationContext.isPackageInstalled(it) } == true)
                        || personSocialMedia.profileName.isUrlLinkable()
            )

        DisplayablePersonSocialMedia(
            socialMediaId = personSocialMedia.socialMediaId,
            socialMediaName = personSocialMedia.loadedSocialMediaPlatform?.name,
            profileName = personSocialMedia.profileName,
            mobileMediaLink = personSocialMedia.loadedSocialMediaPlatform?.link,
            isIconAvailable = showAsAction,
        )
    }
