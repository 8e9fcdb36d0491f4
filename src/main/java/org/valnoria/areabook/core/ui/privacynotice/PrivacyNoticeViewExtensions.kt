/*
 * Picks the page title string for a privacy notice status and resolves it from resources.
 */
package org.valnoria.areabook.core.ui.privacynotice

import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

fun PrivacyNoticeStatus.getPrivacyNoticePageTitle(isSyncPending: Boolean): String {
    // Sent is tested before pending, so it wins if both hold; isSyncPending only affects the
    // pending case, and every other status gets the not-sent title.
    return (if (isSent()) {
        R.string.privacy_notice_sent
    } else if (isPending()) {
        if (isSyncPending) {
            R.string.pending_not_synced
        } else {
            R.string.pending_synced
        }
    } else {
        R.string.privacy_notice_not_sent
    }).toResourceString()
}
