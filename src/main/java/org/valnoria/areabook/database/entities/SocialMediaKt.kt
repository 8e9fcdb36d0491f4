@file:JvmName("SocialMediaKt")

package org.valnoria.areabook.database.entities

/**
 * Fixed ids to compare with SocialMedia.id.
 */
const val SocialMediaTypeFacebookId: Long = 1
const val SocialMediaWhatsAppId: Long = 7
