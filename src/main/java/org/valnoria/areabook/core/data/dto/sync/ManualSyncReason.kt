/*
 * Names the reasons a manual sync may be requested, as plain constants with no values.
 */
package org.valnoria.areabook.core.data.dto.sync

enum class ManualSyncReason {
    NeedLatestKeyIndicators,
    NeedLatestInsights,
    NeedLatestMembers,

    DoNotTrustLiveSync,

    Unknown,
}
