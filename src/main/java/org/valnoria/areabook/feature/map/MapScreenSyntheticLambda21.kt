/*
 * Routes a one-argument callback to the activity-result handler or to the marker click or
 * long-click handler.
 */
package org.valnoria.areabook.feature.map

import androidx.activity.result.ActivityResult

import com.google.android.gms.maps.model.Marker

// Shared lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda21(val classId: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        // Any classId other than 0 or 1 runs the long-click handler.
        return when (classId) {
            0 -> mapActivityResult(p0 as ActivityResult)
            1 -> MapContentMarkerListener.markerClick(p0 as Marker)
            else -> MapContentMarkerListener.markerLongClick(p0 as Marker)
        }
    }
}
