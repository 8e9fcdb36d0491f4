/*
 * A zero-argument callback with one captured value. Ids 0 and 1 cast it to a CameraPositionState
 * but call different functions, and any other id casts it to a MutableState.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState

class `MapScreenKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: Any?,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> MapScreenKt.`$r8$lambda$Oui6__ewuUj9hkcZySERwJCDRp0`(`f$0` as CameraPositionState)
            1 -> `MapScreenKt$MapContent$2$1`.`$r8$lambda$Rh_gLCcgW_Y92_XR349udJuzZks`(`f$0` as CameraPositionState)
            else -> MapScreenKt.`$r8$lambda$LDBpDefRsx_6GNqzJ2d4Prxbljs`(`f$0` as MutableState<*>)
        }
    }
}
