/*
 * Matches only the Country whose id equals countryId; when countryId is null, no country matches.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import org.valnoria.areabook.data.entities.Country

internal class PersonContactInfoPresenterIsCountryPositionRestricted(private val countryId: Long?) : (Country) -> Boolean {

    override fun invoke(country: Country): Boolean = country.id == countryId && countryId != null

}
