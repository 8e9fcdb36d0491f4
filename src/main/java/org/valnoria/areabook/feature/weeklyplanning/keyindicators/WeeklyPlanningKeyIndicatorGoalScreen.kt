package org.valnoria.areabook.feature.weeklyplanning.keyindicators

/**
 * File-private, so code in other files cannot reference this id.
 */
private const val NEW_PEOPLE_BEING_TAUGHT_KI_ID = 100L
