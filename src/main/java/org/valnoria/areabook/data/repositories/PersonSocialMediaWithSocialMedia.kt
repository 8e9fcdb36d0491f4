/*
 * Flat row for the profile-and-platform join query; property names match its column aliases.
 */
package org.valnoria.areabook.data.repositories

data class PersonSocialMediaWithSocialMedia(
    val id: String,
    val personId: String,
    val socialMediaId: Long,
    val profileName: String,
    val socialMediaName: String,
    val socialMediaLink: String?,
    val socialMediaSortOrder: Long,
)
