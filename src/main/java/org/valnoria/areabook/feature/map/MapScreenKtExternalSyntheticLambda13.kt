/*
 * A one-argument callback bound to a MapViewModel, where the id decides both the cast applied to
 * the argument and the target. Ids 0 and 1 take a LatLng, id 2 takes an Int, and id 3 takes a
 * SheetValueWithHalfExpand. Every other id passes a Throwable to one of eleven MapViewModel
 * handlers.
 */
package org.valnoria.areabook.feature.map

import com.google.android.gms.maps.model.LatLng
import org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand.SheetValueWithHalfExpand

class `MapScreenKt$$ExternalSyntheticLambda13`(
    @JvmField val `f$0`: MapViewModel,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> MapScreenKt.`$r8$lambda$suBjR3AW1h2SkRK8cjmnvQLmSt4`(`f$0`, obj as LatLng)
            1 -> MapScreenKt.`$r8$lambda$Fdn4h6L3ykpolvr9r6ur2N6JLak`(`f$0`, obj as LatLng)
            // The Int cast unboxes the argument, so a null or non-Int argument throws before the
            // handler runs.
            2 -> {
                val intValue = obj as Int
                MapScreenKt.`$r8$lambda$eI9J3oC9iZCvd8wWmIAhK72WMUA`(`f$0`, intValue)
            }
            3 -> MapScreenKt.`$r8$lambda$8B8l3j0vDw4c7J4l_NxqdVeG6DU`(`f$0`, obj as SheetValueWithHalfExpand)
            // Ids 4 to 13, and any id outside 0–13, all expect a Throwable. Passing a LatLng to id
            // 5, for example, fails with a ClassCastException.
            4 -> MapViewModel.`$r8$lambda$iQ7fsqF9bB_jy8du16yzcL_YwbY`(`f$0`, obj as Throwable)
            5 -> MapViewModel.`$r8$lambda$kuZ6SWZkTLscP_VVJPsTV1wJyy8`(`f$0`, obj as Throwable)
            6 -> MapViewModel.`$r8$lambda$NbVZjXUIjkLd2iF1IU_tgxzy9sI`(`f$0`, obj as Throwable)
            7 -> MapViewModel.`$r8$lambda$p2dl5cO8yJ15oe2BrBEI2KWvuh4`(`f$0`, obj as Throwable)
            8 -> MapViewModel.`$r8$lambda$8atV1eUx_FpVZq51pOK3QcYGjYs`(`f$0`, obj as Throwable)
            9 -> MapViewModel.`$r8$lambda$sFaKWvr0UKcsK6wwxQL1cqHffLM`(`f$0`, obj as Throwable)
            10 -> MapViewModel.`$r8$lambda$OfrvxHknR7Kku7mfO_RiEk_4RuE`(`f$0`, obj as Throwable)
            11 -> MapViewModel.`$r8$lambda$MNW66Ww5Msg98FRGYgHqoZlnXEk`(`f$0`, obj as Throwable)
            12 -> MapViewModel.`$r8$lambda$I51euizpJz9rVmmXKrd9G3mmCHw`(`f$0`, obj as Throwable)
            13 -> MapViewModel.`$r8$lambda$PRoaJy4pJ2pJr7hgPQkoQlCnJP4`(`f$0`, obj as Throwable)
            else -> MapViewModel.`$r8$lambda$HNh9GM3e_V2u82ddpyFooT6vuMQ`(`f$0`, obj as Throwable)
        }
    }
}
