/*
 * A suspend block that first adjusts the person's referral status. It then copies the given
 * scheduled date and the person's current baptism and confirmation dates into a new
 * StoreCovenantPath. Finally it saves that record and then the person, each through
 * saveEntityWithAction.
 */
package org.valnoria.areabook.core.domain.person

import java.time.LocalDate

import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.StoreCovenantPath

internal class SaveBaptismDatesBlock(
    private val service: PersonService,
    private val person: Person,
    private val scheduledBaptismDate: LocalDate?,
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        service.statusCalculationService.adjustReferralStatus(person)

        val storeCovenantPath = StoreCovenantPath()
        storeCovenantPath.personId = person.id
        storeCovenantPath.scheduledBaptismDate = scheduledBaptismDate
        storeCovenantPath.baptismDate = person.baptismDate
        storeCovenantPath.confirmationDate = person.confirmationDate

        service.syncActionService.saveEntityWithAction(
            storeCovenantPath,
            service.areaBookDatabaseWrapper.database.storeCovenantPathDao,
        )
        service.syncActionService.saveEntityWithAction(person, service.personDao)
    }
}
