/*
 * Maps each person filter toggle to the service that turns it into query conditions. The ten
 * services come in through the constructor and are held for the factory's lifetime, so every
 * lookup returns one of those same instances rather than building a new one. A caller picks a
 * toggle type, gets back a PersonFilterTypeService, and then calls that service's household and
 * people condition methods against a QueryBuilder with the filter settings and a table alias.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class PersonFilterToggleTypeServiceFactory(
    private val eventsTodayOnlyFilterTypeService: EventsTodayOnlyFilterTypeService,
    private val futureEventsOnlyFilterTypeService: FutureEventsOnlyFilterTypeService,
    private val withoutFutureEventsOnlyFilterTypeService: WithoutFutureEventsOnlyFilterTypeService,
    private val inPersonEventsOnlyFilterTypeService: InPersonEventsOnlyFilterTypeService,
    private val progressRecordOnlyFilterTypeService: ProgressRecordOnlyFilterTypeService,
    private val uncontactedReferralsOnlyFilterTypeService: UncontactedReferralsOnlyFilterTypeService,
    private val previouslyScheduledForBaptismOnlyFilterTypeService: PreviouslyScheduledForBaptismOnlyFilterTypeService,
    private val unbaptizedWithChurchRecordOnlyFilterTypeService: UnbaptizedWithChurchRecordOnlyFilterTypeService,
    private val hideDoNotContactFilterTypeService: HideDoNotContactFilterTypeService,
    private val includePeopleAssignedToOtherAreasFilterTypeService: IncludePeopleAssignedToOtherAreasFilterTypeService,
) {
    /**
     * The when is used as an expression with no else branch, so it must cover every
     * PersonFilterToggleType value. Adding a new toggle type therefore stops compilation here
     * until it is mapped to a service.
     */
    fun getPersonFilterToggleTypeService(type: PersonFilterToggleType): PersonFilterTypeService = when (type) {
        PersonFilterToggleType.WithEventsTodayOnly -> eventsTodayOnlyFilterTypeService
        PersonFilterToggleType.WithFutureEventsOnly -> futureEventsOnlyFilterTypeService
        PersonFilterToggleType.WithoutFutureEventsOnly -> withoutFutureEventsOnlyFilterTypeService
        PersonFilterToggleType.WithInPersonEventsOnly -> inPersonEventsOnlyFilterTypeService
        PersonFilterToggleType.OnProgressRecordOnly -> progressRecordOnlyFilterTypeService
        PersonFilterToggleType.UncontactedReferralsOnly -> uncontactedReferralsOnlyFilterTypeService
        PersonFilterToggleType.PreviouslyScheduledForBaptismOnly -> previouslyScheduledForBaptismOnlyFilterTypeService
        PersonFilterToggleType.UnbaptizedWithChurchRecordOnly -> unbaptizedWithChurchRecordOnlyFilterTypeService
        PersonFilterToggleType.HideDoNotContact -> hideDoNotContactFilterTypeService
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas -> includePeopleAssignedToOtherAreasFilterTypeService
    }
}
