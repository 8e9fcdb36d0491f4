/*
 * Bundles a target drop with the latest drop, a drop count, an optional reset date and a sync
 * flag.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import org.valnoria.areabook.data.entities.PersonDrop

data class DropInfo(
    val targetDrop: PersonDrop,
    val lastDrop: PersonDrop?,
    val dropCount: Int,
    val lastResetDate: Long?,
    val isLastDropSynced: Boolean
)
