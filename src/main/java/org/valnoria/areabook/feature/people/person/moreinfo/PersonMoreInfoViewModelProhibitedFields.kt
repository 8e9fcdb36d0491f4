/*
 * True only for PROHIBITED; a null level gives false.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

internal fun isProhibitedPrivacyLevel(privacyLevel: PrivacyLevel?) =
    privacyLevel == PrivacyLevel.PROHIBITED
