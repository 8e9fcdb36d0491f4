/*
 * Passes the country to the view model's callback, if one is set.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.database.entities.Country

internal fun PersonContactInfoViewModel.notifySelectedCountryChanged(country: Country) {
    onSelectedCountryChanged?.invoke(country)
}
