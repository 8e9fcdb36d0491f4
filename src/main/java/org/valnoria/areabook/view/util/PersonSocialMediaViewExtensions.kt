/*
 * Turns a person's social media records into display items, one per record and in the same order,
 * marking each as clickable from its loaded platform's link or its profile name.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.util.isUrlLinkable

fun List<PersonSocialMedia>.toListOfDisplayablePersonSocialMedias(): List<DisplayablePersonSocialMedia> {
    return map {
        // A null platform leaves the item's name and link null, so clickability then rests on the
        // profile name alone.
        val socialMediaPlatform = it.loadedSocialMediaPlatform
        // Clickable when the platform's link names an installed package, or when the profile name
        // itself is linkable.
        val isClickable = (socialMediaPlatform != null && socialMediaPlatform.link != null &&
                applicationContext.isPackageInstalled(socialMediaPlatform.link!!)) ||
                it.profileName.isUrlLinkable()

        // isIconAvailable takes the clickable result; no separate icon check is made.
        DisplayablePersonSocialMedia(
            profileName = it.profileName,
            socialMediaId = it.socialMediaId,
            socialMediaName = socialMediaPlatform?.name,
            mobileMediaLink = socialMediaPlatform?.link,
            isIconAvailable = isClickable
        )
    }
}
