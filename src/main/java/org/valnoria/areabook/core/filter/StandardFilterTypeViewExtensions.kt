/*
 * Supplies the title, description and icon that stand for each standard filter type in the UI. All
 * three are extension properties built on an exhaustive when over StandardFilterType, so adding a
 * constant to that enum forces a new branch in each of them. They have no backing field, so every
 * read recomputes the value and resolves the string resource again. ProgressRecord is the one type
 * whose text depends on runtime state: it checks the COVENANT_PATH_PROGRESS_RECORD feature flag on
 * each read, and its title and description both follow that flag.
 */
package org.valnoria.areabook.core.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.icons.Profile

/**
 * Most types map straight to one string resource; a few resource names differ from the enum names,
 * such as RecentReassigned using reassigned_records.
 */
val StandardFilterType.filterName: String get() = when (this) {
    StandardFilterType.Status -> R.string.status.toResourceString()
    StandardFilterType.SmartSort -> R.string.smart_sort.toResourceString()
    // With the flag enabled the title reads as the covenant path progress report, otherwise as the
    // progress record; filterDescription checks the same flag, so the title and description stay
    // paired.
    StandardFilterType.ProgressRecord -> if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.covenant_path_progress_report.toResourceString() else R.string.progress_record.toResourceString()
    StandardFilterType.RecentlyViewed -> R.string.recently_viewed.toResourceString()
    StandardFilterType.RecentlyTaught -> R.string.recently_taught.toResourceString()
    StandardFilterType.RecentlyContacted -> R.string.recently_contacted.toResourceString()
    StandardFilterType.NoRecentContact -> R.string.no_recent_contact.toResourceString()
    StandardFilterType.Followup -> R.string.follow_up.toResourceString()
    StandardFilterType.Following -> R.string.following.toResourceString()
    StandardFilterType.RecentlyCreated -> R.string.recently_created.toResourceString()
    StandardFilterType.ExpiringRecords -> R.string.expiring_records.toResourceString()
    StandardFilterType.RecentConverts -> R.string.recent_converts.toResourceString()
    StandardFilterType.RecentReferrals -> R.string.recent_referrals.toResourceString()
    StandardFilterType.RecentReassigned -> R.string.reassigned_records.toResourceString()
}

/**
 * Every description resource follows the standard_filter_..._description naming, with the same
 * per-type choice of resource as filterName.
 */
val StandardFilterType.filterDescription: String get() = when (this) {
    StandardFilterType.Status -> R.string.standard_filter_status_description.toResourceString()
    StandardFilterType.SmartSort -> R.string.standard_filter_smart_sort_description.toResourceString()
    // The same flag check as in filterName; if the two checks ever diverge, the description would
    // no longer match the title shown beside it.
    StandardFilterType.ProgressRecord -> {
        if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) {
            R.string.standard_filter_covenant_path_progress_report_description.toResourceString()
        } else R.string.standard_filter_progress_record_description.toResourceString()
    }
    StandardFilterType.RecentlyViewed -> R.string.standard_filter_recently_viewed_description.toResourceString()
    StandardFilterType.RecentlyTaught -> R.string.standard_filter_recently_taught_description.toResourceString()
    StandardFilterType.RecentlyContacted -> R.string.standard_filter_recently_contacted_description.toResourceString()
    StandardFilterType.NoRecentContact -> R.string.standard_filter_no_recent_contact_description.toResourceString()
    StandardFilterType.Followup -> R.string.standard_filter_follow_up_description.toResourceString()
    StandardFilterType.Following -> R.string.standard_filter_following_description.toResourceString()
    StandardFilterType.RecentlyCreated -> R.string.standard_filter_recently_created_description.toResourceString()
    StandardFilterType.ExpiringRecords -> R.string.standard_filter_expiring_records_description.toResourceString()
    StandardFilterType.RecentConverts -> R.string.standard_filter_recent_converts_description.toResourceString()
    StandardFilterType.RecentReferrals -> R.string.standard_filter_recent_referrals_description.toResourceString()
    StandardFilterType.RecentReassigned -> R.string.standard_filter_reassigned_records_description.toResourceString()
}

/**
 * Icons fall into groups: Status uses a circle, SmartSort a lightbulb, ProgressRecord through
 * Followup share the Profile icon, and Following onward share the Event icon.
 */
val StandardFilterType.imageVector: ImageVector get() = when (this) {
    StandardFilterType.Status -> Icons.Filled.Circle
    StandardFilterType.SmartSort -> Icons.Filled.Lightbulb
    // Profile is imported from the app's own icons package as an extension on Icons, not from the
    // Material icon set used by the other branches.
    StandardFilterType.ProgressRecord -> Icons.Profile
    StandardFilterType.RecentlyViewed -> Icons.Profile
    StandardFilterType.RecentlyTaught -> Icons.Profile
    StandardFilterType.RecentlyContacted -> Icons.Profile
    StandardFilterType.NoRecentContact -> Icons.Profile
    StandardFilterType.Followup -> Icons.Profile
    StandardFilterType.Following -> Icons.Filled.Event
    StandardFilterType.RecentlyCreated -> Icons.Filled.Event
    StandardFilterType.ExpiringRecords -> Icons.Filled.Event
    StandardFilterType.RecentConverts -> Icons.Filled.Event
    StandardFilterType.RecentReferrals -> Icons.Filled.Event
    StandardFilterType.RecentReassigned -> Icons.Filled.Event
}
