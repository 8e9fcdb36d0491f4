@file:JvmName("FollowupTypeKt")

package org.valnoria.areabook.core.data.dto.commitments

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

/**
 * Restricted unless ALLOWED, or ALLOWED_ONLY_FOR_FULL_ABP with a FULL_ABP person.
 */
fun FollowupType.isFollowupRestricted(personPrivacyLevel: PrivacyLevel?) =
    this != FollowupType.ALLOWED
            && (this != FollowupType.ALLOWED_ONLY_FOR_FULL_ABP || personPrivacyLevel != PrivacyLevel.FULL_ABP)
