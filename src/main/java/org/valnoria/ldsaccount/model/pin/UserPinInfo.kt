package org.valnoria.ldsaccount.model.pin

/**
 * What is stored for one user's PIN. pin is null when the user has none yet.
 */
data class UserPinInfo(
    val userId: String,
    val pin: String?,
)
