/*
 * Row view holder for a custom group: bind shows the group's name and sends a tap on that text to
 * the listener with the group's id. The adapter wires the drag handle once per holder, and a
 * finger touching down on the handle calls the supplied startDragging function.
 */
package org.valnoria.areabook.view.home

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.databinding.ItemCustomGroupBinding

class CustomGroupViewHolder(view: View, private val customGroupClickedListener: CustomGroupClickedListener) : RecyclerView.ViewHolder(view) {

    private val binding = ItemCustomGroupBinding.bind(view)

    fun bind(customGroup: CustomGroup) {
        binding.customGroupTextView.text = customGroup.name

        binding.customGroupTextView.setOnClickListener {
            customGroupClickedListener.onCustomGroupClicked(customGroup.id)
        }
    }

    fun setOnTouchListenerForDragging(startDragging: (CustomGroupViewHolder) -> Unit) {
        binding.dragIconLayout.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                startDragging(this)
            }
            // Returning true consumes every touch on the handle, so the handle's own touch
            // handling never runs.
            true
        }
    }

}
