/*
 * Declares referral notifications: checking whether received referrals need a notice, reporting
 * sync errors, and sending or recording notices per person ID and referral type.
 */
package org.valnoria.areabook.core.notification.notifier

import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

interface ReferralsNotifier {

    suspend fun notifyOfReceivedReferralsIfNeeded()

    suspend fun notifyOfReferralSyncError()

    suspend fun onReferralsReceived(personIds: List<String>, receivedReferralType: ReceivedReferralType)

    /**
     * The person ID is nullable, so implementations must handle a notice with no person.
     */
    suspend fun sendReferralNotification(personId: String?, pushMessageNotificationInfo: PushMessageNotificationInfo, receivedReferralType: ReceivedReferralType)

}
