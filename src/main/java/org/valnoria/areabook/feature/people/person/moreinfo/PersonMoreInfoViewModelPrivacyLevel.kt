/*
 * A group takes firstFamily's country level; otherwise the person's country level is used, falling
 * back to firstFamily's when null.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.database.entities.Country

internal fun resolvePrivacyLevel(
    personIsGroup: Boolean,
    firstFamily: Country?,
    person: Country?,
): PrivacyLevel? =
    if (personIsGroup) {
        firstFamily?.privacyLevel
    } else {
        person?.privacyLevel ?: firstFamily?.privacyLevel
    }
