@file:JvmName("PersonPlanNoteEditViewModelKt")

package org.valnoria.areabook.feature.teachingrecord.personplannote.edit

/**
 * A size limit for the description, counted in bytes.
 */
const val PlanNoteDescriptionMaxBytes = 1000
