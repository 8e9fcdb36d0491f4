/*
 * Immutable record of one principle's selection; its toggle state, people count and selected flag
 * default to off, zero and false.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.ui.state.ToggleableState

data class SelectedPrincipleInfo(
    val lessonId: Int?,
    val teachingItemId: String,
    val name: String,
    val toggleableState: ToggleableState = ToggleableState.Off,
    val peopleCount: Int = 0,
    val selected: Boolean = false,
    val isCustom: Boolean,
    val order: Int?,
)
