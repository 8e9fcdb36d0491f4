package org.valnoria.areabook.view.map

import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The Map Bottom Sheet class is responsible for showing different views in the map's bottom sheet
 */
class MapBottomSheet(
    private val mapBottomSheetContainer: MapBottomSheetContainer
) {

    private val bottomSheetCallback = BottomSheetListener()
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Setup happens once, so a later setup() with another peek height is ignored. Use
     * updatePeekHeight for that.
     */
    private var isSetup = false

    var bottomSheetStateChangedListener: BottomSheetStateChangedListener? = null

    private val mapBottomSheetFrameLayout: FrameLayout?
        get() = mapBottomSheetContainer.getBottomSheetFrameLayout()

    val isBottomSheetExpanded: Boolean
        get() {
            return bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        }

    /**
     * Reads 0 until setup has succeeded.
     */
    val peekHeight: Int
        get() {
            return bottomSheetBehavior?.peekHeight ?: 0
        }

    /**
     * This function sets up the bottom sheet
     * @param peekHeight is the desired peek height when the bottom sheet is in collapsed state
     */
    fun setup(peekHeight: Int) {
        setupBottomSheet(peekHeight)
    }

    fun destroy(){
        // Only detaches the callback. isSetup stays true, so setup() will not run again on this
        // instance.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * This function initializes the bottom sheet in expanded state with the desired view passed
     * @param view is the desired view to be seen in the bottom sheet
     * @param listener is the listener for state changes
     */
    fun initBottomSheetExpanded(view: View, listener: BottomSheetStateChangedListener) {
        initBottomSheet(view, listener)
        // Has no effect before setup, but the view is still added and the listener still stored.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * This function initializes the bottom sheet in collapsed state with the desired view passed
     * @param view is the desired view to be seen in the bottom sheet
     * @param listener is the listener for state changes
     */
    fun initBottomSheetCollapsed(view: View, listener: BottomSheetStateChangedListener) {
        initBottomSheet(view, listener)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * This function hides the bottom sheet
     */
    fun hideBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * This function removes all views from the bottom sheet frame layout
     */
    fun removeAllViews() {
        mapBottomSheetFrameLayout?.removeAllViews()
    }

    /**
     * This function updates the peek height for the bottom sheet
     * @param peekHeight sets the desired peek height in px
     */
    fun updatePeekHeight(peekHeight: Int) {
        bottomSheetBehavior?.peekHeight = peekHeight
    }

    private fun setupBottomSheet(peekHeight: Int) {
        if (isSetup) return
        // If the container has no frame layout yet, nothing is set up and isSetup stays false, so
        // a later setup() can try again.
        mapBottomSheetFrameLayout?.let {
            bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehavior?.peekHeight = peekHeight
            bottomSheetBehavior?.isHideable = true
            // The sheet starts hidden and the init methods reveal it. Hiding requires isHideable.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            isSetup = true
        }
    }

    private fun initBottomSheet(view: View, listener: BottomSheetStateChangedListener) {
        mapBottomSheetFrameLayout?.apply {
            removeAllViews()
            addView(view)
        }
        // Replaces any previous listener. Only one listener is notified at a time.
        this.bottomSheetStateChangedListener = listener
    }

    inner class BottomSheetListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            // The listener is told before the content is cleared.
            bottomSheetStateChangedListener?.bottomSheetStateChanged(newState)
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Hiding always empties the sheet, so old content never reappears on the next
                // show.
                removeAllViews()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    interface BottomSheetStateChangedListener {
        fun bottomSheetStateChanged(newState: Int)
    }
}
