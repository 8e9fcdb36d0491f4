/*
 * Maps each FilterToggleType to its injected singleton service, so callers can turn a toggle type
 * into the object that reads its state and adds its query conditions. All eight services are
 * passed in through the constructor, and the lookup only returns one of them; it creates nothing.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.dto.filter.FilterToggleType

@Singleton
class FilterToggleTypeServiceFactory @Inject constructor(
    private val eventsTodayOnlyFilterTypeService: EventsTodayOnlyFilterTypeService,
    private val progressRecordOnlyFilterTypeService: ProgressRecordOnlyFilterTypeService,
    private val returningMembersOnlyFilterTypeService: ReturningMembersOnlyFilterTypeService,
    private val uncontactedReferralsOnlyFilterTypeService: UncontactedReferralsOnlyFilterTypeService,
    private val streetAddressesOnlyFilterTypeService: StreetAddressesOnlyFilterTypeService,
    private val phoneNumbersOnlyFilterTypeService: PhoneNumbersOnlyFilterTypeService,
    private val previouslyScheduledForBaptismOnlyFilterTypeService: PreviouslyScheduledForBaptismOnlyFilterTypeService,
    private val hideDoNotContactFilterTypeService: HideDoNotContactFilterTypeService
) {

    fun getFilterToggleTypeService(type: FilterToggleType): FilterToggleTypeService {
        // The when is used as an expression over the enum, so it must cover every FilterToggleType
        // constant. Adding a constant without a branch here fails to compile, and a new service
        // also needs a constructor parameter above.
        return when (type) {
            FilterToggleType.WITH_EVENTS_TODAY_ONLY -> eventsTodayOnlyFilterTypeService
            FilterToggleType.ON_PROGRESS_RECORD_ONLY -> progressRecordOnlyFilterTypeService
            FilterToggleType.RETURNING_MEMBERS_ONLY -> returningMembersOnlyFilterTypeService
            FilterToggleType.UNCONTACTED_REFERRALS_ONLY -> uncontactedReferralsOnlyFilterTypeService
            FilterToggleType.STREET_ADDRESSES_ONLY -> streetAddressesOnlyFilterTypeService
            FilterToggleType.PHONE_NUMBERS_ONLY -> phoneNumbersOnlyFilterTypeService
            FilterToggleType.PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY -> previouslyScheduledForBaptismOnlyFilterTypeService
            FilterToggleType.HIDE_DO_NOT_CONTACT -> hideDoNotContactFilterTypeService
        }
    }

}
