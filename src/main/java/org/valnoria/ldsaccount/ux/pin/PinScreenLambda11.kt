/*
 * Stores the arguments of a Keypad call and replays them on invoke with the supplied composer.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PinScreenLambda11(
    val modifier: PinUiModelUseCaseLambda0,
    val modifier2: Modifier?,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val enabled: Boolean,
    val weight: Float,
    val i: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Flags come from the stored i with its lowest bit set, not from the changed argument. For
        // example, i = 6 gives 7, and i = 7 stays 7.
        Keypad(
            modifier,
            modifier2,
            onClick,
            onLongClick,
            enabled,
            weight,
            composer,
            AnchoredGroupPath.updateChangedFlags(i or 1)
        )
    }
}
