package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.analyticDescription

/**
 * The contact, address and pin fields are sent as their hasDataString result rather than their own
 * text.
 */
class AddPersonAnalyticEvent(
    newIsOnline: Boolean?,
    person: Person,
    household: Household
) : AnalyticEvent("Person - Add Person") {

    init {
        addAttribute("Show On Progress Record", person.isShowOnProgressRecord.hasDataString)
        // newIsOnline is nullable and goes through hasDataString without a null check.
        addAttribute("Online", newIsOnline.hasDataString)
        addAttribute("Phone - Mobile", person.phoneMobile.hasDataString)
        addAttribute("Phone - Home", person.phoneHome.hasDataString)
        addAttribute("Phone - Work", person.phoneWork.hasDataString)
        addAttribute("Phone - Other", person.phoneOther.hasDataString)
        addAttribute("Email - Family", person.emailFamily.hasDataString)
        addAttribute("Email - Home", person.emailHome.hasDataString)
        addAttribute("Email - Work", person.emailWork.hasDataString)
        addAttribute("Email - Other", person.emailOther.hasDataString)
        addAttribute("Background Info", person.backgroundInformation.hasDataString)
        addAttribute("Last Name", person.lastName.hasDataString)
        addAttribute("Address", household.address.hasDataString)
        addAttribute("Drop pin", household.latLong.hasDataString)
        addAttribute("Age", person.ageCategory.analyticDescription)
        addAttribute("Gender", person.gender.analyticDescription)
        addAttribute("Preferred contact method", person.preferredContactType.analyticDescription)
        // Status has exactly two values; any non-member is reported as Investigator.
        addAttribute("Status", if (person.isMember) "Member" else "Investigator")
        // A null finding source is sent as "None" rather than left out, so every event carries
        // this key.
        addAttribute("Finding Source ID", person.findingSourceId?.toString() ?: "None")
    }

}
