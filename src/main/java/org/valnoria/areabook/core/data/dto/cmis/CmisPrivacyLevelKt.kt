@file:JvmName("CmisPrivacyLevelKt")

package org.valnoria.areabook.core.data.dto.cmis

/**
 * True only for PRIVATE and LEADER_ONLY, so editing that list changes this result.
 */
fun CmisPrivacyLevel.isPrivateFromMissionary() = CmisPrivacyLevel.privateFromMissionaryLevels.contains(this)
