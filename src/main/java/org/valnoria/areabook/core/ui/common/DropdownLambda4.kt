/*
 * Wraps one MutableState and a classId into a single-argument callback, so several unrelated
 * handlers share one class; invoke picks the handler by classId and passes it the state with the
 * value cast to that handler's type.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.godaddy.android.colorpicker.HsvColor

class DropdownLambda4(val state: MutableState<*>, val classId: Int) : (Any?) -> Unit {
    /**
     * Any classId other than 0 to 3 goes to the draw branch, which expects a Float state and a
     * ContentDrawScope value.
     */
    override fun invoke(value: Any?): Unit = when (classId) {
        0 -> dropdownExpandedChanged(state as MutableState<Boolean?>, value as Boolean)
        1 -> colorPickerDialogHsvChanged(state as MutableState<HsvColor?>, value as HsvColor?)
        2 -> dismissibleTooltipBoxLayout(state as MutableState<LayoutCoordinates?>, value as LayoutCoordinates?)
        3 -> abpBasicTextFieldFocusChanged(state as MutableState<FocusState?>, value as FocusState?)
        else -> circlePercentProgressDraw(state as MutableState<Float?>, value as ContentDrawScope?)
    }
}
