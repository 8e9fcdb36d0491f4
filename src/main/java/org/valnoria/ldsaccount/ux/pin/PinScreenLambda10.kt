/*
 * Holds the arguments of a PinKeypad call and replays them when invoked with a Composer. It passes
 * a fixed changed-flag value through updateChangedFlags rather than the one given to invoke.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.ldsaccount.model.pin.PinState

class PinScreenLambda10(
    val state: PinState,
    val model: PinUiModel,
    val lambda: PinScreenDefaultValue,
    val modifier: Modifier?,
    val scale: Float,
    i: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PinKeypad(
            state,
            model,
            lambda,
            modifier,
            scale,
            composer,
            AnchoredGroupPath.updateChangedFlags(24641)
        )
    }
}
