/*
 * Holds whether the item shows on the progress record, plus an optional reason for disabling the
 * switch.
 */
package org.valnoria.areabook.core.data.dto.people

data class ShowOnProgressRecordSwitchState(
    val willShowOnProgressRecord: Boolean,
    val disableSwitchReason: String?,
)
