package org.valnoria.areabook.feature.sync

import androidx.annotation.StringRes

/**
 * The sign-in state the live-sync box shows in its "Auth mode" row (written from its caller,
 * SyncScreen's LiveSyncBox, and SyncViewModel.onMissionaryGroupedListStatusClick): signed in, or
 * signed in with credentials that have lapsed, so the next sync needs a new sign-in.
 */
enum class MissionaryGroupedListStatus(@StringRes val description: Int) {
    SIGNED_IN(R.string.missionary_grouped_list_status_signed_in),
    SIGN_IN_NEEDED(R.string.missionary_grouped_list_status_sign_in_needed),
}
