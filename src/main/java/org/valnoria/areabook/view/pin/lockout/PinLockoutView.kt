/*
 * Display contract the lockout presenter uses to show the minutes left.
 */
package org.valnoria.areabook.view.pin.lockout

interface PinLockoutView {

    fun bindMinutesRemaining(minutesRemaining: Int)

}
