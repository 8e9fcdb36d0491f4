/*
 * Serializable display data for one social media profile of a person, with an icon-availability
 * flag.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable

class DisplayablePersonSocialMedia (
    val profileName: String?,
    val socialMediaId: Long?,
    val socialMediaName: String?,
    val mobileMediaLink: String?,
    val isIconAvailable: Boolean
) : Serializable
