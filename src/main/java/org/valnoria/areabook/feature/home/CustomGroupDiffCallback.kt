package org.valnoria.areabook.feature.home

import androidx.recyclerview.widget.DiffUtil
import org.valnoria.areabook.database.entities.CustomGroup

/**
 * Diffs the home screen's group rows (CustomGroupsAdapter, written from it as it was missing): a
 * row is the same group when the ids match, so a drag reorder moves rows instead of redrawing them,
 * and it redraws when the name or the last update changes.
 */
class CustomGroupDiffCallback : DiffUtil.ItemCallback<CustomGroup>() {
    override fun areItemsTheSame(oldItem: CustomGroup, newItem: CustomGroup) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CustomGroup, newItem: CustomGroup) =
        oldItem.name == newItem.name && oldItem.lastUpdated == newItem.lastUpdated
}
