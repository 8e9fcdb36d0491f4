/*
 * Builds the extra, on-demand detail lines for an investigator's list item as a flow that grows
 * one step at a time. Each step adds to a shared `sections` list, and every emission before the
 * last ends with a loading placeholder so the item still shows as loading. The final emission
 * drops that placeholder. The steps run in a fixed order: previous baptism date, sacrament
 * attendance, last taught, progress, fellowshippers and then referral date. The last two are added
 * only while fewer than five lines exist.
 */
package org.valnoria.areabook.core.person.item.fields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.ProgressSummaryService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.getReferralDateString
import org.valnoria.areabook.core.ui.extensions.lastTaughtDaysAgoString
import org.valnoria.areabook.core.ui.item.ItemFieldType
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class SmartSortFactorsPersonItemFieldLoader(
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val fellowshipperService: FellowshipperService,
    private val progressSummaryService: ProgressSummaryService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val personService: PersonService,
    private val personEventService: PersonEventService,
): PersonItemFieldLoader() {

    /**
     * Returns nothing, so all of this loader's content comes from `getOnDemandFieldValues`.
     */
    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> = emptyList()

    override fun getOnDemandFieldValues(person: ViewItemPerson): Flow<List<ItemFieldValue>> {
        // A non-investigator, or a person that is not a `ListPerson`, gets a flow with one empty
        // list and no loading state.
        if (!person.isInvestigator) return flow { emit(emptyList()) }

        val listPerson = person as? ListPerson ?: return flow { emit(emptyList()) }

        return flow {
            val sections = mutableListOf<ItemFieldValue>()
            // This placeholder is appended to every intermediate emission but never stored in
            // `sections`.
            val loadingField = ItemFieldValue("", type = ItemFieldType.Loading)

            if (listPerson.isFormerInvestigator) {
                listPerson.scheduledBaptismDate?.let { date ->
                    sections += ItemFieldValue(toResourceString(R.string.previous_baptism_date, date.formatMedium()))
                    emit(sections + loadingField)
                }
            }

            val attendance = sacramentAttendanceService.getSacramentAttendancesByPersonId(listPerson.id)
            if (attendance.isNotEmpty()) {
                // Records without a date are ignored when finding the latest date. If every record
                // lacks a date, both attendance lines are skipped.
                val lastAttendedDate = attendance.mapNotNull { it.date }.maxOrNull()
                if (lastAttendedDate != null) {
                    sections += ItemFieldValue(toResourceString(R.string.last_sacrament_attendance_date, lastAttendedDate.formatMedium()))
                    // The count includes all attendance records, even those without a date. The
                    // count picks the plural form and is also the formatted number.
                    sections += ItemFieldValue(R.plurals.attended_times.toQuantityString(attendance.size, attendance.size))
                    emit(sections + loadingField)
                }
            }

            listPerson.lastTaughtDate?.let {
                sections += ItemFieldValue(lastTaughtDaysAgoString(it))
                emit(sections + loadingField)
                
                // Progress is shown only when the person has been taught and progress is not
                // hidden.
                if (!listPerson.isHideMemberProgress) {
                    val lastResetDate = lastPersonDropResetService.getLastResetDate(listPerson.id)
                    personService.getPersonById(listPerson.id)?.let { person ->
                        val principleCounts = progressSummaryService.getPrincipleCountsFlow(person, lastResetDate)
                            .first()

                        val progressSummary = progressSummaryService
                            .getProgressSummaryFlow(person, lastResetDate, principleCounts)
                            .first()

                        val percentTaught = progressSummary.principlesSummary.percentTaught
                        val numLessonsTaught = personEventService.countLessonsTaught(listPerson.id)
                        // The lesson count picks the plural form, then the percentage and count
                        // fill its placeholders.
                        sections += ItemFieldValue(R.plurals.percent_principles_taught_over_number_of_lessons.toQuantityString(numLessonsTaught, percentTaught, numLessonsTaught))
                        emit(sections + loadingField)
                    }
                }
            }

            // The earlier steps can add at most five lines: baptism date, two attendance lines,
            // last taught and progress. When all five are present, this step and the referral step
            // are skipped.
            if (sections.size < 5) { // Add a max limit to it
                val fellowshipperCount = fellowshipperService.countFellowshippers(listPerson.id)
                if (fellowshipperCount > 0) {
                    sections += ItemFieldValue(R.plurals.num_friends_in_the_church.toQuantityString(fellowshipperCount, fellowshipperCount))
                    emit(sections + loadingField)
                }
            }

            // If four lines existed before the fellowshipper step and it added one, the total is
            // now five and the referral date is skipped.
            if(sections.size < 5) {
                listPerson.referralDate?.let { dateMillis ->
                    if (listPerson.ownerStatus == PersonOwnerStatus.PRIMARY) {
                        sections += ItemFieldValue(getReferralDateString(person.ownerStatus, dateMillis))
                        emit(sections + loadingField)
                    }
                }
            }
            // This is the final emission, without the loading placeholder. If no step added
            // anything, it is the only emission.
            emit(sections)
        }
    }
}
