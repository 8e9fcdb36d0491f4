/*
 * Flat row pairing a person's profile name with the social media entry it belongs to.
 */
package org.valnoria.areabook.database.dao

data class PersonSocialMediaWithSocialMedia (
    val id: String,
    val personId: String,
    val socialMediaId: Long,
    val profileName: String,

    val socialMediaName: String,
    val socialMediaLink: String?,
    val socialMediaSortOrder: Long,
)
