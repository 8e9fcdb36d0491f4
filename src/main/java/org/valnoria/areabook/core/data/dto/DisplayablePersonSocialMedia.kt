/*
 * An immutable, serializable bundle of one person's social media profile details, plus a flag for
 * whether an icon exists.
 */
package org.valnoria.areabook.core.data.dto

import java.io.Serializable

class DisplayablePersonSocialMedia(
    val profileName: String?,
    val socialMediaId: Long?,
    val socialMediaName: String?,
    val mobileMediaLink: String?,
    val isIconAvailable: Boolean
) : Serializable
