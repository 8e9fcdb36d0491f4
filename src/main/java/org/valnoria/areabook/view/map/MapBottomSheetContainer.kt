/*
 * Supplies the frame layout that MapBottomSheet attaches to; returning null leaves the sheet
 * unset.
 */
package org.valnoria.areabook.view.map

import android.widget.FrameLayout

interface MapBottomSheetContainer {
    fun getBottomSheetFrameLayout(): FrameLayout?
}
