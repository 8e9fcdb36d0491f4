/*
 * Builds one row showing a principle's name and, optionally, an icon tinted for its taught level.
 * In edit mode, tapping the icon opens a status card with three choices. Picking one hides the
 * card after 100 ms and reports the new level, with null meaning not taught, to the listener only
 * when it differs from the current level.
 */
package org.valnoria.areabook.view.events.persontaught

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.databinding.ItemTeachingEventPrincipleBinding
import org.valnoria.areabook.view.util.color
import org.valnoria.areabook.view.util.drawableResourceId
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

/**
 * The listener is nullable; without it, a choice still hides the card but nothing is reported.
 */
class TeachingEventPrincipleItem(context: Context, private val teachingItemInfo: TeachingItemInfo, showIcon: Boolean, editable: Boolean,
                                 private val teachingEventPrincipleItemListener: TeachingEventPrincipleItemListener?)
    : LinearLayout(context) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this row's child. It is declared
     * above init because initializers run in order, and init already needs the binding.
     */
    private val binding = ItemTeachingEventPrincipleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.teachingEventPrincipleNameTextView.text = teachingItemInfo.name
        bindTaughtLevel(editable, showIcon)
    }

     private fun bindTaughtLevel(editable: Boolean, showIcon: Boolean) {
         // Without the icon there is nothing to tap, so the edit listeners are never attached even
         // when editable is true.
         if (!showIcon) {
             binding.teachingEventPrincipleIconImageView.hide()
         } else {
             binding.teachingEventPrincipleIconImageView.setImageResource(teachingItemInfo.taughtLevel.drawableResourceId)
             binding.teachingEventPrincipleIconImageView.setColorFilter(teachingItemInfo.taughtLevel.color.toColorInt(context))

             if (editable) { // taught level can only be changed in edit mode
                 // Losing focus hides the card, so tapping elsewhere dismisses it; this works only
                 // because the icon click below gives the card focus.
                 binding.teachingEventPrincipleStatusCardView.setOnFocusChangeListener { _, hasFocus ->
                     if (!hasFocus) {
                         binding.teachingEventPrincipleStatusCardView.hide()
                     }
                 }

                 binding.teachingEventPrincipleIconImageView.setOnClickListener {
                     binding.teachingEventPrincipleStatusCardView.show()
                     binding.teachingEventPrincipleStatusCardView.requestFocus()
                 }

                 binding.teachingEventPrincipleTaughtIconImageView.setOnClickListener {
                     handleTaughtLevelChoice(TaughtLevel.TAUGHT)
                 }

                 binding.teachingEventPrincipleTaughtRevisitIconImageView.setOnClickListener {
                     handleTaughtLevelChoice(TaughtLevel.REVISIT)
                 }

                 binding.teachingEventPrincipleNotTaughtIconImageView.setOnClickListener {
                     handleTaughtLevelChoice(null)
                 }
             }
         }
     }

    private fun handleTaughtLevelChoice(taughtLevel: TaughtLevel?) {
        // hide the status card after a short delay and notify the listener only if the level changed
        postDelayed({
            binding.teachingEventPrincipleStatusCardView.hide()

            // teachingItemInfo is never updated here, so every choice is compared with the level
            // given at construction. For example, with REVISIT stored, choosing REVISIT twice
            // sends nothing, while choosing TAUGHT twice sends TAUGHT both times.
            if (teachingItemInfo.taughtLevel != taughtLevel) {
                teachingEventPrincipleItemListener?.onPrincipleTaughtLevelChanged(teachingItemInfo.id, taughtLevel)
            }
        }, 100)
    }

}
