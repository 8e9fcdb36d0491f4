package org.valnoria.areabook.domain.person

import java.time.LocalDate

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.StoreCovenantPath

suspend fun PersonService.persistBaptismDates(person: Person, scheduledBaptismDate: LocalDate) {
        // Referral status is adjusted before anything is saved, so both saves below see the
        // adjusted person.
        statusCalculationService.adjustReferralStatus(person)

        val storeCovenantPath = StoreCovenantPath()
        storeCovenantPath.personId = person.id
        storeCovenantPath.scheduledBaptismDate = scheduledBaptismDate
        // Baptism and confirmation dates are copied from the person as they stand when this runs.
        storeCovenantPath.baptismDate = person.baptismDate
        storeCovenantPath.confirmationDate = person.confirmationDate

        syncActionService.saveEntityWithAction(
            storeCovenantPath,
            storeCovenantPathRepository
        )

        personRepository.save(person)
    }
