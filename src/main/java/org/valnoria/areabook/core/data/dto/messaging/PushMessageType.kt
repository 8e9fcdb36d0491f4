/*
 * Enumerates the push message kinds stored in PushMessageNotificationInfo; Java serializes enum
 * constants by name, so renaming one breaks previously serialized data.
 */
package org.valnoria.areabook.core.data.dto.messaging

import java.io.Serializable

enum class PushMessageType : Serializable {
    REFERRAL,
    REFERRAL_EXISTING_PERSON,
    UPDATE_PHOTO_PRIVACY,
    UPDATE_PHOTO,
    MEMBER_RECORD_NOT_CREATED,
    REQUEST_REMINDER,
    CANCEL_REFERRAL,
    FACEBOOK_CHAT,
    TRANSFER_INTERACTION,
    RETURNING_MEMBER_ADDED,
    TEST_PUSH_MESSAGE,
    DATA_PUSH
}
