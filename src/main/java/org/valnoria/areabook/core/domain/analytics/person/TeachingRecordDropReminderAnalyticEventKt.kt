@file:JvmName("TeachingRecordDropReminderAnalyticEventKt")

package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType

val ReminderNotificationType.analyticDescription: String
    get() {
        // No else branch: a new ReminderNotificationType value won't compile until it gets a label
        // here.
        return when (this) {
            ReminderNotificationType.SIX_MONTHS -> "6 months"
            ReminderNotificationType.ONE_YEAR -> "1 year"
            ReminderNotificationType.CUSTOM -> "Custom"
        }
    }
