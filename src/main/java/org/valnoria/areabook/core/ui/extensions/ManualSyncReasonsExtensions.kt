/*
 * Maps each manual sync reason to two labels: a fixed English phrase for analytics and a localized
 * display string from resources.
 */
package org.valnoria.areabook.core.ui.extensions

import org.valnoria.areabook.core.data.dto.sync.ManualSyncReason
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * These are plain literals, not resources, so the text is the same whatever the device language.
 */
val ManualSyncReason.analyticDescription: String
    get() = when (this) {
        ManualSyncReason.NeedLatestKeyIndicators -> "key indicators"
        ManualSyncReason.NeedLatestInsights -> "insights"
        ManualSyncReason.NeedLatestMembers -> "members"
        ManualSyncReason.DoNotTrustLiveSync -> "no trust"
        ManualSyncReason.Unknown -> "unknown"
    }

/**
 * Neither when has an else branch, so a new reason has to be added to both mappings before the
 * code compiles.
 */
val ManualSyncReason.displayName: String
    get() {
        return when (this) {
            ManualSyncReason.NeedLatestKeyIndicators -> R.string.need_latest_key_indicators
            ManualSyncReason.NeedLatestInsights -> R.string.need_latest_insights
            ManualSyncReason.NeedLatestMembers -> R.string.need_latest_member_records
            ManualSyncReason.DoNotTrustLiveSync -> R.string.do_not_trust_live_sync
            ManualSyncReason.Unknown -> R.string.unknown
        }.toResourceString()
    }
