package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.database.entities.Country

// Prefers the selected country's level unless the country's own level is forced.
internal fun resolvePrivacyLevel(
    useCountryLevel: Boolean,
    country: Country?,
    selectedCountry: Country?
): PrivacyLevel? {
    return if (useCountryLevel) {
        country?.privacyLevel
    } else {
        // Without a selected country, falls back to the country's level; null if both are null.
        selectedCountry?.privacyLevel ?: country?.privacyLevel
    }
}
