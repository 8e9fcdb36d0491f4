/*
 * Bundles a branch number and two captured values behind a one-argument call for three map
 * callbacks: a camera position, a quick-filter boolean and an activity result map. invoke casts
 * the argument and the slots separately in each branch.
 */
package org.valnoria.areabook.feature.map

import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.maps.android.compose.CameraPositionState
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel

// Shared single-argument lambda; classId selects which captured call is made.
class MapScreenLambda9 : Function1<Any?, Any?> {
    val classId: Int
    val first: Any?
    val second: Any?

    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * Fixes classId to 2 and stores launcher in first and model in second, the reverse of
     * parameter order, matching what the final branch reads.
     */
    constructor(model: MapViewModel, launcher: ManagedActivityResultLauncher<String, *>) {
        this.classId = 2
        this.second = model
        this.first = launcher
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val model = second as MapViewModel
                val state = p1 as CameraPositionState
                cameraPositionStateLambda(first as LatLong, model, state)
            }
            1 -> {
                // A null argument fails this cast because Boolean is non-null.
                val booleanValue = p1 as Boolean
                mapModalBottomSheetQuickFilterLambda(first as QuickFilterViewModel, second as List<Any?>, booleanValue)
            }
            else -> {
                // Any classId other than 0 or 1 lands here. Only the Map type is checked; its
                // String keys and Boolean values are erased.
                val map = p1 as Map<String, Boolean>
                activityResultLambda(second as MapViewModel, first as ManagedActivityResultLauncher<String, *>, map)
            }
        }
    }
}
