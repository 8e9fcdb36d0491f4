/*
 * Parcelable route whose only required argument is newTask; pinMode defaults to NORMAL and
 * pinToConfirm to null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize

import org.valnoria.ldsaccount.model.pin.PinMode

@Parcelize
data class PinRoute(
    val pinMode: PinMode = PinMode.NORMAL,
    val newTask: Boolean,
    val leaveAfterConfirm: Boolean = false,
    val pinToConfirm: String? = null
) : NavigationRoute()
