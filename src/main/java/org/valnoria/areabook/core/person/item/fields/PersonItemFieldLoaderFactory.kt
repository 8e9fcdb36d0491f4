/*
 * Maps each display field a person list can show to the loader that produces that field's values
 * for one person. All fifteen loaders arrive through constructor injection, and the factory only
 * selects among them; it never builds or configures one itself. Callers pick a loader here by
 * field, then ask that loader for the person's values, either directly or as an on-demand flow,
 * depending on which method the loader fills in.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField

/**
 * Each loader is held as a single instance for the factory's lifetime, so repeated lookups for the
 * same field return the same object, shared across every person it is asked about.
 */
class PersonItemFieldLoaderFactory @Inject constructor(
    private val scheduledBaptismDatePersonItemFieldLoader: ScheduledBaptismDatePersonItemFieldLoader,
    private val recentConvertMemberDurationPersonItemFieldLoader: RecentConvertMemberDurationPersonItemFieldLoader,
    private val lastSacramentAttendanceDatePersonItemFieldLoader: LastSacramentAttendanceDatePersonItemFieldLoader,
    private val referralReceivedDatePersonItemFieldLoader: ReferralReceivedDatePersonItemFieldLoader,
    private val referralSourcePersonItemFieldLoader: ReferralSourcePersonItemFieldLoader,
    private val lastTaughtDatePersonItemFieldLoader: LastTaughtDatePersonItemFieldLoader,
    private val lastEventDatePersonItemFieldLoader: LastEventDatePersonItemFieldLoader,
    private val lastHappenedEventDatePersonItemFieldLoader: LastHappenedEventDatePersonItemFieldLoader,
    private val nextEventDatePersonItemFieldLoader: NextEventDatePersonItemFieldLoader,
    private val callingsPersonItemFieldLoader: CallingsPersonItemFieldLoader,
    private val wardOrBranchPersonItemFieldLoader: WardOrBranchPersonItemFieldLoader,
    private val smartSortFactorsPersonItemFieldLoader: SmartSortFactorsPersonItemFieldLoader,
    private val recentConvertBaptismFormItemFieldLoader: RecentConvertBaptismFormItemFieldLoader,
    private val findingSourceItemFieldLoader: FindingSourceItemFieldLoader,
    private val membersParticipatingInLessonsFieldLoader: MembersParticipatingInLessonsFieldLoader,
) {

    /**
     * Because this when is an expression with no else branch, the compiler requires it to cover
     * every FilterDisplayField case, so adding a field to that type fails to compile until a
     * branch is added here. For example, ReferralSource returns the loader whose immediate values
     * are empty and whose text comes only through the on-demand flow.
     */
    fun getPersonItemFieldLoader(field: FilterDisplayField): PersonItemFieldLoader = when (field) {
        FilterDisplayField.LastTaughtDate -> lastTaughtDatePersonItemFieldLoader
        FilterDisplayField.LastEventDate -> lastEventDatePersonItemFieldLoader
        FilterDisplayField.LastHappenedEventDate -> lastHappenedEventDatePersonItemFieldLoader
        FilterDisplayField.NextEventDate -> nextEventDatePersonItemFieldLoader
        FilterDisplayField.ReferralReceivedDate -> referralReceivedDatePersonItemFieldLoader
        FilterDisplayField.ReferralSource -> referralSourcePersonItemFieldLoader
        FilterDisplayField.RecentConvertMemberDuration -> recentConvertMemberDurationPersonItemFieldLoader
        FilterDisplayField.LastSacramentAttendanceDate -> lastSacramentAttendanceDatePersonItemFieldLoader
        FilterDisplayField.Callings -> callingsPersonItemFieldLoader
        FilterDisplayField.WardOrBranch -> wardOrBranchPersonItemFieldLoader
        FilterDisplayField.ScheduledBaptismDate -> scheduledBaptismDatePersonItemFieldLoader
        FilterDisplayField.SmartSortFactors -> smartSortFactorsPersonItemFieldLoader
        FilterDisplayField.RecentConvertBaptismFormStatus -> recentConvertBaptismFormItemFieldLoader
        FilterDisplayField.FindingSource -> findingSourceItemFieldLoader
        FilterDisplayField.MembersParticipatingInLessons -> membersParticipatingInLessonsFieldLoader
    }
}
