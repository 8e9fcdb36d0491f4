/*
 * Maps each member-list sync frequency to display text by choosing a resource id per case and
 * resolving it with toResourceString.
 */
package org.valnoria.areabook.feature.sync

import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.core.strings.toResourceString

/**
 * The when has no else branch, so a new frequency case will not compile until it is mapped here.
 */
val MemberListSyncFrequency.displayName: String
    get() = when (this) {
        MemberListSyncFrequency.EverySync -> R.string.updates_every_sync
        MemberListSyncFrequency.Weekly -> R.string.updates_weekly
        MemberListSyncFrequency.Monthly -> R.string.updates_monthly
    }.toResourceString()
