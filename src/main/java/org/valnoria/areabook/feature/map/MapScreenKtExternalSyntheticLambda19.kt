/*
 * A one-argument marker callback that captures a list, a mutable state, a camera position state, a
 * flag and two function callbacks. Each call passes all six, followed by the argument cast to a
 * Marker, to one of two MapScreenKt functions.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import kotlinx.collections.immutable.ImmutableList

class `MapScreenKt$$ExternalSyntheticLambda19`(
    @JvmField val `f$0`: ImmutableList<*>,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `f$2`: CameraPositionState,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Function1<*, *>,
    @JvmField val `f$5`: Function1<*, *>,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Id 0 selects the first function, and any other id selects the second. A non-Marker
        // argument throws either way.
        return when (`$r8$classId`) {
            0 -> MapScreenKt.`$r8$lambda$HBt_QSJD7_A4Br2E6TmeGNZoYhA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, obj as Marker)
            else -> MapScreenKt.`$r8$lambda$W2x8f08k59G_e_HJ2FJ0CNptH08`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, obj as Marker)
        }
    }
}
