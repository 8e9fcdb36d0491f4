package org.valnoria.areabook.domain.person

import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person

suspend fun PersonService.updateHouseholdPersons(
    isAddingCmisMembers: Boolean,
    personsToAdd: List<Person>,
    isRemovingCmisMembers: Boolean,
    existingHousehold: Household,
    householdId: String,
    personsToRemove: List<Person>,
    existingHouseholdPrivacyLevel: PrivacyLevel,
    personsStayingInHousehold: List<Person>
) {
    // Adding takes precedence over removing. When adding, personsToAdd must hold at least one CMIS
    // person, or first throws. When removing, everyone left moves to a new copy of the household.
    val newCmisHouseholdId = when {
        isAddingCmisMembers -> personsToAdd.first { it.isCmis }.householdId
        isRemovingCmisMembers -> {
            var newHousehold = householdService.copyHousehold(existingHousehold)
            syncActionService.saveEntityWithAction(newHousehold, householdRepository)
            newHousehold.id
        }
        else -> householdId
    }

    // Each removed non-CMIS person gets a separate copied household. CMIS people are left where
    // they are.
    personsToRemove.forEach { removedPerson: Person ->
        val personIsCmis = removedPerson.isCmis
        if (!personIsCmis) {
            val newHousehold = householdService.copyHousehold(existingHousehold)
            syncActionService.saveEntityWithAction(newHousehold, householdRepository)
            removedPerson.householdId = newHousehold.id
            syncActionService.saveEntityWithAction(removedPerson, personRepository)
        }
    }

    personsToAdd.forEach { addedPerson: Person ->
        handlePrivacyNoticeDueForPersonAddedToHousehold(addedPerson, existingHouseholdPrivacyLevel)
        updateHouseholdLocationFieldsIfNeeded(existingHousehold, addedPerson)

        addedPerson.householdId = newCmisHouseholdId
        syncActionService.saveEntityWithAction(addedPerson, personRepository)
    }

    // Staying members follow the new household id only when CMIS membership changes, so the
    // household is not split.
    if (isRemovingCmisMembers || isAddingCmisMembers) {
        personsStayingInHousehold.forEach { person ->
            person.householdId = newCmisHouseholdId
            syncActionService.saveEntityWithAction(person, personRepository)
        }
    }
}
