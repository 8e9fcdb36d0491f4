/*
 * Wraps a PinScreen call as a function taking a Composer, so the screen can be run again with the
 * same captured arguments. invoke forwards every stored field in declaration order, then the given
 * composer.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode

class PinScreenLambda1(
    val value: String?,
    val mode: PinMode,
    val biometrics: Biometrics,
    val lambda: PinScreenDefaultValue,
    val onSuccess: Function1<String?, Unit>,
    val onBack: Function1<Any?, Unit>,
    val content1: ComposableLambdaImpl,
    val content2: ComposableLambdaImpl,
    i: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument of invoke is not forwarded. A fixed value passed through
        // updateChangedFlags is sent instead, so every run gets the same flags.
        PinScreen(
            value,
            mode,
            biometrics,
            lambda,
            onSuccess,
            onBack,
            content1,
            content2,
            composer,
            AnchoredGroupPath.updateChangedFlags(905969665)
        )
    }
}
