/*
 * Holds a target PersonDrop together with the last drop, a count, a reset date and a sync flag.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.database.entities.PersonDrop

data class DropInfo(
    val targetDrop: PersonDrop,
    val lastDrop: PersonDrop?,
    val dropCount: Int,
    val lastResetDate: Long?,
    val isLastDropSynced: Boolean,
)
