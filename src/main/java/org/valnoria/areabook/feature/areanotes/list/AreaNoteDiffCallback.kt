package org.valnoria.areabook.feature.areanotes.list

import androidx.recyclerview.widget.DiffUtil
import org.valnoria.areabook.database.entities.AreaNote

/**
 * Rows are the same note when their ids match; their content is unchanged when the notes are equal.
 */
class AreaNoteDiffCallback : DiffUtil.ItemCallback<AreaNote>() {
    override fun areItemsTheSame(oldItem: AreaNote, newItem: AreaNote): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AreaNote, newItem: AreaNote): Boolean = oldItem == newItem
}
