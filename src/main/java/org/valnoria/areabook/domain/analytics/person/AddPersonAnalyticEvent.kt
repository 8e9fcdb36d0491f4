/*
 * Builds the analytics event sent when a person is added, using the new person and their
 * household. Most contact, profile and location fields are passed through getHasDataString. Age,
 * gender, contact method, member status and finding source are sent as descriptive strings
 * instead. All attributes are added in the constructor, so an instance is complete once built.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

/**
 * newIsOnline arrives separately from person, may be null, and goes through the same
 * getHasDataString call as the person fields.
 */
class AddPersonAnalyticEvent(
    newIsOnline: Boolean?,
    person: Person,
    household: Household
) : AnalyticEvent("Person - Add Person") {

    init {
        addAttribute("Show On Progress Record", getHasDataString(person.isShowOnProgressRecord))
        addAttribute("Online", getHasDataString(newIsOnline))
        addAttribute("Phone - Mobile", getHasDataString(person.phoneMobile))
        addAttribute("Phone - Home", getHasDataString(person.phoneHome))
        addAttribute("Phone - Work", getHasDataString(person.phoneWork))
        addAttribute("Phone - Other", getHasDataString(person.phoneOther))
        addAttribute("Email - Family", getHasDataString(person.emailFamily))
        addAttribute("Email - Home", getHasDataString(person.emailHome))
        addAttribute("Email - Work", getHasDataString(person.emailWork))
        addAttribute("Email - Other", getHasDataString(person.emailOther))
        addAttribute("Background Info", getHasDataString(person.backgroundInformation))
        addAttribute("Last Name", getHasDataString(person.lastName))
        addAttribute("Address", getHasDataString(household.address))
        // The drop-pin attribute comes from the household's getLatLong() result, not from a field
        // of the person.
        addAttribute("Drop pin", getHasDataString(household.getLatLong()))
        addAttribute("Age", person.ageCategory.analyticDescription)
        addAttribute("Gender", person.gender.analyticDescription)
        addAttribute("Preferred contact method", person.preferredContactType.getAnalyticDescription())
        // Any person for whom isMember() returns false is reported as Investigator.
        addAttribute("Status", if (person.isMember()) "Member" else "Investigator")
        // A null findingSourceId is sent as the string None; otherwise its toString form is sent.
        addAttribute("Finding Source ID", person.findingSourceId?.toString() ?: "None")
    }

}
