/*
 * A suspend block that picks one target household id, gives each removed non-CMIS person a fresh
 * saved copy of the existing household, and moves every added person into the target after privacy
 * and location handling. When CMIS members join or leave, the persons staying in the household are
 * moved to the target as well. Every changed person is saved through saveEntityWithAction.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

internal class UpdateHouseholdPersonsBlock(
    private val isAddingCmisMembers: Boolean,
    private val personsToAdd: List<Person>,
    private val isRemovingCmisMembers: Boolean,
    private val service: PersonService,
    private val existingHousehold: Household,
    private val householdId: String,
    private val personsToRemove: List<Person>,
    private val existingHouseholdPrivacyLevel: PrivacyLevel,
    private val personsStayingInHousehold: List<Person>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        var newHouseholdId: String? = null

        if (isAddingCmisMembers) {
            // first throws NoSuchElementException if no added person is CMIS, so
            // isAddingCmisMembers needs at least one CMIS person in personsToAdd.
            newHouseholdId = personsToAdd.first { it.isCmis() }.householdId
        } else if (isRemovingCmisMembers) {
            // Adding takes precedence when both flags are set; removal alone moves everyone onto a
            // saved copy of the household.
            newHouseholdId = service.householdService.copyHouseholdAndSaveCopy(existingHousehold).id
        } else {
            newHouseholdId = householdId
        }

        // Each removed non-CMIS person gets their own copy of the household
        personsToRemove.forEach { person ->
            if (!person.isCmis()) {
                val newHousehold = service.householdService.copyHouseholdAndSaveCopy(existingHousehold)
                person.householdId = newHousehold.id
                service.syncActionService.saveEntityWithAction(person, service.personDao)
            }
        }

        personsToAdd.forEach { person ->
            service.handlePrivacyNoticeDueForPersonAddedToHousehold(person, existingHouseholdPrivacyLevel)
            service.updateHouseholdLocationFieldsIfNeeded(existingHousehold, person)

            person.householdId = newHouseholdId
            service.syncActionService.saveEntityWithAction(person, service.personDao)
        }

        // Without a CMIS change the target is the existing householdId, so the persons staying in
        // the household need no update.
        if (isRemovingCmisMembers || isAddingCmisMembers) {
            personsStayingInHousehold.forEach { person ->
                person.householdId = newHouseholdId
                service.syncActionService.saveEntityWithAction(person, service.personDao)
            }
        }
    }
}
