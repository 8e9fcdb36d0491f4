/*
 * Shows a person's progress as a disabled seek bar with icons along it, colored by the person's
 * status. setProgressPercent sets the bar position and tints the bar, thumb and icons from the
 * status color, keeping that tint in statusTint so performClick can reapply it to the thumb later.
 * Taps on the temple icon go to personProgressionBarListener, and toggleTempleAttendance swaps
 * that icon between filled and outline.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ComponentPersonProgressionBinding
import org.valnoria.areabook.view.util.toColorStateList
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toPersonStatusColorResourceId

class PersonProgressionBar : LinearLayout {
    var personProgressionBarListener: PersonProgressionBarListener? = null
    private val binding = ComponentPersonProgressionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set by setProgressPercent. While it is still null, performClick leaves the thumb tint alone.
     */
    var statusTint: ColorStateList? = null

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding.progressionSeekBar.apply {
            // The bar only displays progress; the user cannot drag it.
            isEnabled = false
        }
        // The listener is read at tap time, so it can be assigned after construction.
        binding.progressionTempleImageView.setOnClickListener { personProgressionBarListener?.onProgressionBarTempleClicked() }
    }

    override fun performClick(): Boolean {
        val performClick = super.performClick()
        // Reapplies the status color to the thumb 100 ms after the click is handled.
        postDelayed({
            statusTint?.let { binding.progressionSeekBar.thumbTintList = it }
        }, 100)
        return performClick
    }

    fun setProgressPercent(progressPercentRaw: Int, personStatus: PersonStatus, isBaptized: Boolean){
        // Values outside 1 to 100 show as 0, so 50 stays 50 while 0, -5 and 150 all become 0.
        val progressPercent = if(1 > progressPercentRaw || 100 < progressPercentRaw) 0 else progressPercentRaw

        val tintResId = personStatus.toPersonStatusColorResourceId()
        statusTint = tintResId.toColorStateList(context)
        val progressIconTint = R.color.person_progression_bar.toColorStateList(context)
        binding.progressionSeekBar.progressTintList = statusTint
        binding.progressionSeekBar.thumbTintList = statusTint
        binding.progressionProfileImageView.imageTintList = statusTint
        binding.progressionStartImageView.imageTintList = statusTint
        // The baptism icon is filled and status-colored once progress reaches 100 or the person is
        // baptized. Otherwise it is an outline in the default icon color.
        if(progressPercent < 100 && !isBaptized){
            binding.progressionBaptismImageView.setImageDrawable(R.drawable.ic_baptism.toDrawable())
            binding.progressionBaptismImageView.tint(R.color.default_icon)
        }else {
            binding.progressionBaptismImageView.setImageDrawable(R.drawable.ic_baptism_filled.toDrawable())
            binding.progressionBaptismImageView.imageTintList = statusTint
        }

        // The end icon takes the status color only at 100 percent.
        if(progressPercent >= 100){
            binding.progressionEndImageView.imageTintList = statusTint
        }else {
            binding.progressionEndImageView.imageTintList = progressIconTint
        }
        binding.progressionSeekBar.progress = progressPercent
    }

    fun toggleTempleAttendance(isAttendingTemple: Boolean){
        if(isAttendingTemple){
            binding.progressionTempleImageView.setImageDrawable(R.drawable.ic_temple_filled.toDrawable())
            binding.progressionTempleImageView.tint(R.color.person_progression_temple)
        }else{
            binding.progressionTempleImageView.setImageDrawable(R.drawable.ic_temple.toDrawable())
            binding.progressionTempleImageView.tint(R.color.default_icon)
        }
    }
}
