/*
 * Pairs a repeat type with the label shown for it.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.repeat.RepeatType

class EventRepeatTypeOption(
    val type: RepeatType,
    val displayName: String,
)
