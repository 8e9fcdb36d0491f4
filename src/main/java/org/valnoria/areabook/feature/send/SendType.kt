package org.valnoria.areabook.feature.send

/**
 * Adding a constant requires a matching branch in displayName, whose when has no else.
 */
enum class SendType {
    Referral,
    Reassign,
}
