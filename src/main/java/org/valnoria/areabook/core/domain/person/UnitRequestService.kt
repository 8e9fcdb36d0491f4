package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.repositories.ListPersonRepository

/**
 * The unit-request (baptism form) lists and counts of home and the baptism-form action list
 * (written from its callers and UnitRequestService_Factory, on ListPersonRepository and
 * ConvertDataEntryDao).
 */
class UnitRequestService(
    private val listPersonRepository: ListPersonRepository,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    val peopleWithRejectedUnitRequestsFlow: Flow<List<ListPerson>>
        get() = listPersonRepository.findPeopleWithRejectedUnitRequestsFlow(SearchPeopleParams())

    val peopleWithUnsentUnitRequestsFlow: Flow<List<ListPerson>>
        get() = listPersonRepository.findUnsentUnitRequestsFlow(SearchPeopleParams())

    val peopleScheduledToBeBaptizedInNextWeekFlow: Flow<List<ListPerson>>
        get() = listPersonRepository.findPeopleScheduledToBeBaptizedInNextWeekFlow(SearchPeopleParams())

    val peopleWithOverdueBaptismsSinceBaptismFormsEnabledFlow: Flow<List<ListPerson>>
        get() = listPersonRepository.findPeopleWithOverdueBaptismsSinceDateFlow(SearchPeopleParams(), BAPTISM_FORMS_ENABLED_DATE)

    val unitRequestCountFlow: Flow<Int>
        get() = areaBookDatabaseWrapper.database.convertDataEntryDao.findUnitRequestCountFlow()

    val upcomingBaptismsInNextWeekCountFlow: Flow<Int>
        get() = listPersonRepository.countUpcomingBaptismsInNextWeekFlow()

    val overdueBaptismsSinceDateCountFlow: Flow<Int>
        get() = listPersonRepository.countOverdueBaptismsSinceDateFlow(BAPTISM_FORMS_ENABLED_DATE)

    companion object {
        /**
         * The sources name no date on which baptism forms were turned on, so no overdue baptism
         * is left out: every past scheduled date counts.
         */
        private val BAPTISM_FORMS_ENABLED_DATE: LocalDate = LocalDate.of(1970, 1, 1)
    }
}
