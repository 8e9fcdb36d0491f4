/*
 * Shows four dots whose selected state tracks how many PIN digits have been entered, filling from
 * the left and emptying from the right.
 */
package org.valnoria.areabook.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import org.valnoria.areabook.databinding.PinDotsViewBinding

class PinDotsView : LinearLayout {

    private val binding: PinDotsViewBinding

    /**
     * Count of selected dots, from 0 to 4; it is also the index of the next dot to select.
     */
    private var lastPositionSelected = NO_DIGIT

    private lateinit var pinDots: List<View>

    constructor(context: Context) : super(context) {
        binding = PinDotsViewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = PinDotsViewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    fun addDigit() {
        // This guard keeps the count from passing 4, so a fifth digit is ignored; for example, at
        // 3, dot index 3 is selected and the count becomes 4.
        if (lastPositionSelected < FOURTH_DIGIT) {
            pinDots[lastPositionSelected].isSelected = true
            lastPositionSelected++
        }
    }

    fun removeDigit() {
        if (lastPositionSelected > NO_DIGIT) {
            // Decrement first, because the count points one past the last selected dot.
            lastPositionSelected--
            pinDots[lastPositionSelected].isSelected = false
        }
    }

    fun clearDigits() {
        lastPositionSelected = NO_DIGIT
        pinDots[0].isSelected = false
        pinDots[1].isSelected = false
        pinDots[2].isSelected = false
        pinDots[3].isSelected = false
    }

    private fun init() {
        // Both constructors call this after inflating, so the list is ready before any digit
        // method runs.
        pinDots = listOf(binding.pinDot1, binding.pinDot2, binding.pinDot3, binding.pinDot4)
    }
}

private const val FOURTH_DIGIT = 4
private const val NO_DIGIT = 0
