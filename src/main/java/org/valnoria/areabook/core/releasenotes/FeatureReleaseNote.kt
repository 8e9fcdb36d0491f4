/*
 * Enumerates feature release notes, each tying a Feature to a title string resource, a message
 * string resource and a numeric id.
 */
package org.valnoria.areabook.core.releasenotes

import org.valnoria.areabook.core.feature.Feature

/**
 * The id defaults to 0, but every entry below sets its own, rising from 1 in declaration order.
 */
enum class FeatureReleaseNote(
    val id: Int = 0,
    val feature: Feature,
    val titleResourceId: Int,
    val messageResourceId: Int
) {
    /**
     * Each entry uses a different Feature and a different id, so either one tells the entries
     * apart.
     */
    ChurchInvitations(
        id = 1,
        feature = Feature.SACRAMENT_FOLLOW_UP,
        titleResourceId = R.string.church_invitations,
        messageResourceId = R.string.release_notes_version_6_23_sacrament_follow_up
    ),
    SmartSort(
        id = 2,
        feature = Feature.SMART_SORT,
        titleResourceId = R.string.smart_sort,
        messageResourceId = R.string.release_notes_version_6_24_smart_sort
    ),
    MissionaryService(
        id = 3,
        feature = Feature.RECENT_CONVERT_MISSIONARY_SERVICE,
        titleResourceId = R.string.blessings_of_missionary_service,
        messageResourceId = R.string.release_notes_version_6_24_missionary_service
    ),
    RealTimeSync(
        id = 4,
        feature = Feature.REAL_TIME_SYNC,
        titleResourceId = R.string.real_time_sync,
        messageResourceId = R.string.release_notes_version_6_24_real_time_sync
    );
}
