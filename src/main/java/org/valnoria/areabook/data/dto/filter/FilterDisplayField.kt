/*
 * Lists the extra fields a filter can display, each marked with whether it is shown by default.
 * Through FilterItemValue, each field has a localized label taken from string resources and a
 * fixed English analytics name. getAvailableFilterDisplayFields removes fields whose feature is
 * off, so code offering these choices should call it rather than reading entries directly.
 */
package org.valnoria.areabook.data.dto.filter

import java.io.Serializable

import org.valnoria.areabook.R
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.isEnabled

enum class FilterDisplayField constructor (val isDefault: Boolean): Serializable, FilterItemValue {
    ScheduledBaptismDate(true),
    LastTaughtDate(true),
    LastEventDate(false),
    LastHappenedEventDate(false),
    ReferralReceivedDate(true),
    GoalLastUpdatedDate(true),
	RecentConvertMemberDuration(true),
	LastSacramentAttendanceDate(false),
    SmartSortFactors(false),
	Callings(false),
    ;

    /**
     * The label is looked up again on every access, so it follows the current string resources.
     * Because the when is exhaustive, any new constant must add its label here or the code will
     * not compile.
     */
    override val filterItemText: String
        get() = when (this) {
            ScheduledBaptismDate -> R.string.scheduled_baptism.toResourceString()
            LastTaughtDate -> R.string.last_taught_date.toResourceString()
            LastEventDate -> R.string.last_event_date.toResourceString()
            LastHappenedEventDate -> R.string.last_happened_event_date.toResourceString()
            ReferralReceivedDate -> R.string.referral_received_date.toResourceString()
            GoalLastUpdatedDate -> R.string.goal_last_updated.toResourceString()
			LastSacramentAttendanceDate -> R.string.last_sacrament_attendance.toResourceString()
			RecentConvertMemberDuration -> R.string.new_member_duration.toResourceString()
			SmartSortFactors -> R.string.smart_sort_insights.toResourceString()
			Callings -> R.string.callings.toResourceString()
        }

    /**
     * These strings are not localized, so analytics gets one stable name per field whatever the
     * device language.
     */
    override val analyticDescription: String
        get() = when (this) {
            ScheduledBaptismDate -> "Scheduled Baptism Date"
            LastTaughtDate -> "Last Taught Date"
            LastEventDate -> "Last Event Date"
            LastHappenedEventDate -> "Last Happened Event Date"
            ReferralReceivedDate -> "Referral Received Date"
            GoalLastUpdatedDate -> "Goal Last Updated Date"
			LastSacramentAttendanceDate -> "Last Sacrament Attendance Date"
			RecentConvertMemberDuration -> "New Member Duration"
			SmartSortFactors -> "Smart Sort Insights"
			Callings -> "Callings"
        }
}

/**
 * Keeps the declaration order. GoalLastUpdatedDate is dropped when NEW_GOALS.isEnabled() is false,
 * and SmartSortFactors is dropped when SMART_SORT.isEnabled() is false. With both features off,
 * eight of the ten fields remain.
 */
fun getAvailableFilterDisplayFields(): List<FilterDisplayField> =
    FilterDisplayField.entries
        .filterNot {
            it == FilterDisplayField.GoalLastUpdatedDate && Feature.NEW_GOALS.isEnabled().not()
        }
        .filterNot {
            it == FilterDisplayField.SmartSortFactors && Feature.SMART_SORT.isEnabled().not()
        }
