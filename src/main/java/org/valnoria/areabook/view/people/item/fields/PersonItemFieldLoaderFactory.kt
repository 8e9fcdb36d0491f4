/*
 * Maps each FilterDisplayField to its injected loader, so callers can look up the loader for a
 * field and then call showValues on it. Each loader is injected once per factory, so repeated
 * lookups of one field return the same instance.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField

class PersonItemFieldLoaderFactory @Inject constructor(
    private val scheduledBaptismDatePersonItemFieldLoader: ScheduledBaptismDatePersonItemFieldLoader,
    private val recentConvertMemberDurationPersonItemFieldLoader: RecentConvertMemberDurationPersonItemFieldLoader,
    private val goalLastUpdatedDatePersonItemFieldLoader: GoalLastUpdatedDatePersonItemFieldLoader,
    private val lastSacramentAttendanceDatePersonItemFieldLoader: LastSacramentAttendanceDatePersonItemFieldLoader,
    private val referralReceivedDatePersonItemFieldLoader: ReferralReceivedDatePersonItemFieldLoader,
    private val lastTaughtDatePersonItemFieldLoader: LastTaughtDatePersonItemFieldLoader,
    private val lastEventDatePersonItemFieldLoader: LastEventDatePersonItemFieldLoader,
    private val lastHappenedEventDatePersonItemFieldLoader: LastHappenedEventDatePersonItemFieldLoader,
    private val callingsPersonItemFieldLoader: CallingsPersonItemFieldLoader,
    private val smartSortFactorsPersonItemFieldLoader: SmartSortFactorsPersonItemFieldLoader,
) {

    /**
     * The when has no else branch and is used as an expression, so it must cover every
     * FilterDisplayField constant. A new constant will not compile until a loader is wired in
     * here. Getting a loader does not mean the field is shown, because showValues still checks
     * availability and the filter settings.
     */
    fun getPersonItemFieldLoader(field: FilterDisplayField): PersonItemFieldLoader =
        when (field) {
            FilterDisplayField.ScheduledBaptismDate -> scheduledBaptismDatePersonItemFieldLoader
            FilterDisplayField.LastTaughtDate -> lastTaughtDatePersonItemFieldLoader
            FilterDisplayField.LastEventDate -> lastEventDatePersonItemFieldLoader
            FilterDisplayField.LastHappenedEventDate -> lastHappenedEventDatePersonItemFieldLoader
            FilterDisplayField.ReferralReceivedDate -> referralReceivedDatePersonItemFieldLoader
            FilterDisplayField.GoalLastUpdatedDate -> goalLastUpdatedDatePersonItemFieldLoader
            FilterDisplayField.RecentConvertMemberDuration -> recentConvertMemberDurationPersonItemFieldLoader
            FilterDisplayField.LastSacramentAttendanceDate -> lastSacramentAttendanceDatePersonItemFieldLoader
            FilterDisplayField.Callings -> callingsPersonItemFieldLoader
            FilterDisplayField.SmartSortFactors -> smartSortFactorsPersonItemFieldLoader
        }

}
