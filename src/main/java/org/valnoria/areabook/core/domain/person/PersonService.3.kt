package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.valnoria.areabook.core.data.dto.people.ContactInfo
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.MoveService
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

class PersonService @Inject constructor(
    internal val householdService: HouseholdService,
    private val moveService: MoveService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService,
    private val calendarService: CalendarService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val referralListService: ReferralListService,
) {

    class PersonSaveItems {
        var newUnitId: Long? = null
        var newFindingSource: Long? = null
        var newIsOnline: Boolean? = null
    }

    private suspend fun handleCacheUpdates(personId: String?) {
        if (isEnabled(Feature.PLANNING_SUGGESTION)) {
            val currentSuggestedPersonIds = calendarService.getCurrentSuggestedPersonIds()

            if (currentSuggestedPersonIds.orEmpty().toSet().contains(personId)) {
                // Runs on the process scope so the save does not wait for suggestions to be
                // recomputed, and the refresh can finish after this method returns.
                processScope.launch(Dispatchers.IO) {
                    planningSuggestionService.updateSuggestedPeople()
                }
            }
        }

        // If the referral list was never cached, there is nothing stale to invalidate, so the flow
        // is not read.
        if (!referralListService.getReferralListPersonsCached()) return

        // first() checks only the current cached snapshot and does not keep collecting.
        if (referralListService.getCachedReferralListPersonsFlow().first().map { it.id }
                .toSet().contains(personId)
        ) {
            referralListService.invalidateCaches()
        }
    }

    private suspend fun handleDataPrivacyInSaveTransaction(
        mainHousehold: Household,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
        isPrivacyNoticeHandDelivered: Boolean,
        mainPerson: Person,
        noticeSentToSocialMediaId: Long?,
        needToSendPrivacyNotice: Boolean,
    ) {
        handlePrivacyNoticeDueDate(
            mainHousehold.id,
            needToSetPrivacyNoticeDueDate,
            needToClearOutPrivacyNoticeDueDate
        )

        // At most one delivery is recorded: hand delivery wins over social media, which wins over
        // sending a new notice.
        if (isPrivacyNoticeHandDelivered) {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToAddress(mainPerson)
        } else if (noticeSentToSocialMediaId != null) {
            dataPrivacyNotificationService.recordDeliveryOfDataPrivacyNoticeToSocialMedia(
                mainPerson,
                noticeSentToSocialMediaId
            )
        } else if (needToSendPrivacyNotice) {
            dataPrivacyNotificationService.sendPrivacyNotice(mainPerson)
        }
    }

    private fun handleDoNotContactForHousehold(
        contactInfo: ContactInfo,
        originalPersonsInHousehold: List<Person>,
    ) {
        // Only when the whole household is included does every original member get the same date:
        // today in milliseconds, or null to clear it.
        if (contactInfo.includeHouseholdForDoNotContact) {
            for (person in originalPersonsInHousehold) {
                person.doNotContactDate =
                    if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null
            }
        }
    }

    private suspend fun handleNoUnitIdAndNotOnlineIfAddingInvestigator(
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        mainHousehold: Household,
        alreadyCreatedPersonsInMainHousehold: List<Person>
    ) {
        if (!isHouseholdWithNoUnitAndLocalWithInvestigator(mainPerson, personSaveItems, mainHousehold, alreadyCreatedPersonsInMainHousehold)) return

        val householdIds =
            alreadyCreatedPersonsInMainHousehold.map { it.householdId!! }
        val householdsInSameHousehold = householdService.findHouseholdsByIds(householdIds)
        val unitIdWithMemberWithUnitId =
            householdsInSameHousehold.firstNotNullOfOrNull { it.unitId }

        // A known unit takes precedence over online status; the first non-null unitId in the
        // returned households is used.
        if (unitIdWithMemberWithUnitId != null) {
            // Household with member with unitId exists. Set newUnitId to same unitId.
            personSaveItems.newUnitId = unitIdWithMemberWithUnitId
            return
        } else if (householdsInSameHousehold.any { it.isOnline }) {
            // Household with member that is online exists. Set isOnline to true.
            personSaveItems.newIsOnline = true
            return
        } else {
            // Could not find information for automatically handling, so just default to online
            Logs.d("We have a member without a unit and not online adding an investigator without a unit and not online.")
            personSaveItems.newIsOnline = true
        }
    }

    private suspend fun handleOnlineAndLocalUnitForSave(
        isOnline: Boolean?,
        unitId: Long?,
        household: Household
    ) {
        // A null isOnline means no change was requested, so neither toggleOnline nor the unit
        // update runs.
        if (isOnline == null) return

        moveService.toggleOnline(household, isOnline, unitId)

        // The unit is stored only when the household is local and its unit differs, and
        // unitIdChanged records that it changed.
        if (!isOnline && household.unitId != unitId) {
            household.unitId = unitId
            household.unitIdChanged = true
        }
    }
}
