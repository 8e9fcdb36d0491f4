/*
 * Shared shape of referral routes: a required person id plus an optional referral id and optional
 * push notification info.
 */
package org.valnoria.areabook.core.navigation.routes

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

interface ReferralInfo {
    val personId: String
    val personReferralId: String?
    val pushMessageNotificationInfo: PushMessageNotificationInfo?
}
