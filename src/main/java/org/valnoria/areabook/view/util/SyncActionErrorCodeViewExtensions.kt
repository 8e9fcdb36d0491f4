/*
 * Maps sync action message codes to string resources for a message shown to the user and for its
 * title.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.SyncActionMessageCode
import org.valnoria.areabook.data.entities.SyncActionMessageCode.REFER_NO_DESTINATION
import org.valnoria.areabook.data.entities.SyncActionMessageCode.REFER_PROHIBITED_DESTINATION

/**
 * Only the two referral destination codes have a message; every other code gives null, which
 * callers must handle.
 */
val SyncActionMessageCode.messageResourceInt: Int?
    get() {
        return when (this) {
            REFER_NO_DESTINATION -> R.string.refer_no_destination
            REFER_PROHIBITED_DESTINATION -> R.string.refer_prohibited_destination
            else -> null
        }
    }

/**
 * Both referral codes share the referrals title, and other codes give null, the same as
 * messageResourceInt.
 */
val SyncActionMessageCode.messageTitleResourceInt: Int?
    get() {
        return when (this) {
            REFER_NO_DESTINATION -> R.string.referrals
            REFER_PROHIBITED_DESTINATION -> R.string.referrals
            else -> null
        }
    }
