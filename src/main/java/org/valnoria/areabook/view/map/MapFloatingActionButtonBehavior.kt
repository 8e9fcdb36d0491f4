/*
 * Keeps the current-location button stacked above the directions button inside a
 * CoordinatorLayout. layoutDependsOn ties the child to the view with id mapDirectionsButton, so
 * whenever that view changes the coordinator calls onDependentViewChanged, which repositions the
 * child. from() fetches the behavior from a button's layout params so callers can set forceHidden.
 */
package org.valnoria.areabook.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.isVisible

class MapFloatingActionButtonBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<FloatingActionButton>() {

    /**
     * Set by MapFloatingActionButtons each time it explicitly hides or shows a button.
     */
    var forceHidden = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency.id == R.id.mapDirectionsButton
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, fab: FloatingActionButton, dependency: View): Boolean {
        return when {
            dependency.id != R.id.mapDirectionsButton -> false
            else -> onDirectionButtonChanged(fab, dependency)
        }
    }

    /**
     * Moves the button only when both buttons are visible. Its y becomes the directions button's y
     * minus one button size and the spacing, e.g. 1000 - 147 - 42 = 811 px. Returning true tells
     * the coordinator the child moved; false, including for a null button, leaves it as is.
     */
    private fun onDirectionButtonChanged(currentLocationFab: FloatingActionButton?, directionFab: View) : Boolean {
        return when {
            currentLocationFab?.visibility == View.VISIBLE && directionFab.isVisible() -> {
                val fabSize = directionFab.resources.getDimensionPixelSize(R.dimen.fab_size)
                val fabSpacing = directionFab.resources.getDimensionPixelSize(R.dimen.map_fab_spacing)
                currentLocationFab.y = directionFab.y - fabSize - fabSpacing
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * Throws IllegalArgumentException when the button is not laid out in a CoordinatorLayout
         * or carries a different behavior.
         */
        fun from(button : FloatingActionButton) : MapFloatingActionButtonBehavior {
            val params = button.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The button is not a child of CoordinatorLayout")
            return params.behavior as? MapFloatingActionButtonBehavior
                ?: throw IllegalArgumentException("The button is not associated with MapFloatingActionButtonBehavior")
        }
    }
}
