package org.valnoria.ldsaccount.model.pin

/**
 * NORMAL asks for the stored PIN, or has one created when there is none; RESET has a new PIN
 * created and confirmed in place of the stored one.
 */
enum class PinMode {
    NORMAL,
    RESET,
}
