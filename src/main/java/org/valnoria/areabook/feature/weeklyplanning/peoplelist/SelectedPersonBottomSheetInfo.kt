/*
 * Sealed base, so every subclass carries the selected personId string.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

sealed class SelectedPersonBottomSheetInfo(val personId: String)
