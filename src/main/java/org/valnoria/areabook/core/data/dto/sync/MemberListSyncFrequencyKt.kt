@file:JvmName("MemberListSyncFrequencyKt")

package org.valnoria.areabook.core.data.dto.sync

/**
 * This when is exhaustive, so a new entry won't compile until labelled here.
 */
val MemberListSyncFrequency.analyticDescription: String
    get() = when (this) {
        MemberListSyncFrequency.EverySync -> "Every sync"
        MemberListSyncFrequency.Weekly -> "Weekly"
        MemberListSyncFrequency.Monthly -> "Monthly"
    }
