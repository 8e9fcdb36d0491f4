/*
 * Treats only the PROHIBITED level as prohibited, and a null level gives false.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

internal fun isProhibitedPrivacyLevel(level: PrivacyLevel?): Boolean =
    level == PrivacyLevel.PROHIBITED
