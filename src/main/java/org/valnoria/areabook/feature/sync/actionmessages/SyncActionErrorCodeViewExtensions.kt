/*
 * Maps each sync action message code to the string resources that the messages screen shows as a
 * title and a body. Both `when` expressions must cover every code, so adding a code without a
 * branch here stops compilation.
 */
package org.valnoria.areabook.feature.sync.actionmessages

import androidx.annotation.StringRes
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageCode
import org.valnoria.areabook.feature.sync.R

@get:StringRes
val SyncActionMessageCode.messageResourceInt: Int
    get() = when(this) {
        SyncActionMessageCode.REFER_NO_DESTINATION -> R.string.refer_no_destination
        SyncActionMessageCode.REFER_PROHIBITED_DESTINATION -> R.string.refer_prohibited_destination
    }

@get:StringRes
val SyncActionMessageCode.messageTitleResourceInt: Int
    get() = when(this) {
        SyncActionMessageCode.REFER_NO_DESTINATION -> R.string.referrals
        SyncActionMessageCode.REFER_PROHIBITED_DESTINATION -> R.string.referrals
    }
