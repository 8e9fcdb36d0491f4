/*
 * Maps each StandardFilterType to what the filter list shows for it: a display name, a longer
 * description and a drawable resource id. The name and description getters pick a string resource
 * id with a when and then resolve it through toResourceString. The icon getter returns the
 * drawable id directly, for the view to load. StandardFilterItemView reads filterName and
 * iconDrawableResourceId when it builds a row.
 */
package org.valnoria.areabook.view.people.list.toolbar

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.view.util.toResourceString

/**
 * A getter backs this property and nothing is cached, so it is recomputed on every read. The when
 * has no else branch, so adding a StandardFilterType case will not compile until this mapping
 * names it.
 */
val StandardFilterType.filterName: String
    get() {
        val resId = when (this) {
            StandardFilterType.Status -> R.string.status
            StandardFilterType.SmartSort -> R.string.smart_sort
            StandardFilterType.ProgressRecord -> R.string.progress_record
            StandardFilterType.RecentlyViewed -> R.string.recently_viewed
            StandardFilterType.RecentlyTaught -> R.string.recently_taught
            StandardFilterType.RecentlyContacted -> R.string.recently_contacted
            StandardFilterType.NoRecentContact -> R.string.no_recent_contact
            StandardFilterType.Followup -> R.string.follow_up
            StandardFilterType.Following -> R.string.following
            StandardFilterType.RecentlyCreated -> R.string.recently_created
            StandardFilterType.ExpiringRecords -> R.string.expiring_records
            StandardFilterType.PartMemberHouseholds -> R.string.part_member_households
            StandardFilterType.RecentConverts -> R.string.recent_converts
            StandardFilterType.RecentReferrals -> R.string.recent_referrals
            StandardFilterType.RecentReassigned -> R.string.reassigned_records
        }

        return resId.toResourceString()
    }

/**
 * Resolved the same way as filterName but from the description resources. The cases are listed in
 * a slightly different order, which has no effect because each case is matched by value.
 */
val StandardFilterType.filterDescription: String
    get() {
        val resId = when (this) {
            StandardFilterType.Status -> R.string.standard_filter_status_description
            StandardFilterType.SmartSort -> R.string.standard_filter_smart_sort_description
            StandardFilterType.ProgressRecord -> R.string.standard_filter_progress_record_description
            StandardFilterType.RecentlyViewed -> R.string.standard_filter_recently_viewed_description
            StandardFilterType.RecentlyTaught -> R.string.standard_filter_recently_taught_description
            StandardFilterType.RecentlyContacted -> R.string.standard_filter_recently_contacted_description
            StandardFilterType.NoRecentContact -> R.string.standard_filter_no_recent_contact_description
            StandardFilterType.Followup -> R.string.standard_filter_follow_up_description
            StandardFilterType.Following -> R.string.standard_filter_following_description
            StandardFilterType.PartMemberHouseholds -> R.string.standard_filter_part_member_households_description
            StandardFilterType.RecentlyCreated -> R.string.standard_filter_recently_created_description
            StandardFilterType.ExpiringRecords -> R.string.standard_filter_expiring_records_description
            StandardFilterType.RecentConverts -> R.string.standard_filter_recent_converts_description
            StandardFilterType.RecentReferrals -> R.string.standard_filter_recent_referrals_description
            StandardFilterType.RecentReassigned -> R.string.standard_filter_reassigned_records_description
        }

        return resId.toResourceString()
    }

/**
 * Returns the raw drawable id rather than a loaded image, so callers pass it to something like
 * setImageResource; the 15 cases share four drawables.
 */
val StandardFilterType.iconDrawableResourceId: Int
    get() = when (this) {
        StandardFilterType.Status -> R.drawable.ic_status_dot_24dp
        StandardFilterType.SmartSort -> R.drawable.ic_lds_light_bulb_24dp
        // These seven types share the account profile drawable, so in the list they are told apart
        // only by name.
        StandardFilterType.Followup,
        StandardFilterType.Following,
        StandardFilterType.ProgressRecord,
        StandardFilterType.RecentConverts,
        StandardFilterType.RecentReferrals,
        StandardFilterType.RecentReassigned,
        StandardFilterType.PartMemberHouseholds -> R.drawable.ic_lds_account_profile_24dp
        // The remaining six types use the event drawable; for example, RecentlyTaught and
        // ExpiringRecords show the same icon.
        StandardFilterType.RecentlyViewed,
        StandardFilterType.RecentlyTaught,
        StandardFilterType.RecentlyContacted,
        StandardFilterType.NoRecentContact,
        StandardFilterType.RecentlyCreated,
        StandardFilterType.ExpiringRecords -> R.drawable.ic_lds_event_24dp
    }
