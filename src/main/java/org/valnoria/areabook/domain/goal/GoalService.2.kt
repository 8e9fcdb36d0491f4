package org.valnoria.areabook.domain.goal

/**
 * Single-dash marker that stands for an empty goal note.
 */
const val GOAL_NOTE_EMPTY_INDICATOR = "-"
