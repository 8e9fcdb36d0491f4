/*
 * Routes a two-argument call to one of eight top-level functions, chosen by the `$flag` given at
 * construction. Each target receives the captured Boolean, view model and `changed`, followed by
 * the call's own two arguments. The first argument is cast to Composer and the second to Int.
 * Every field is read-only, so an instance stays bound to one target for its whole life.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer

/** Composable content callback; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda21 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 6 pick a named branch; 7, negatives and any other value reach the else target.
     */
    val `$flag`: Int
    val value: Boolean
    val viewModel: BaptismFormEditViewModel
    /**
     * Captured once and passed next to the Int given at each call; the two are not combined here.
     */
    val changed: Int

    constructor(value: Boolean, viewModel: BaptismFormEditViewModel, changed: Int, flag: Int) {
        this.`$flag` = flag
        this.value = value
        this.viewModel = viewModel
        this.changed = changed
    }

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val i = this.`$flag`
        val changedFlags = this.changed
        val model = this.viewModel
        return when (i) {
            // The casts run only inside the chosen branch. A null or non-Composer first argument
            // throws here, as does a non-Int second argument.
            0 -> `lambda_w_toUser_button$lambda$73`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            1 -> `lambda_w_toUser_button_LDS$lambda$78`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            2 -> `lambda_w_onNavIconPressed_oneIndented$lambda$82`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            3 -> `lambda_w_wardBlessing_beginX$lambda$87`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            4 -> `lambda_w_wardBlessing_beginX_done$lambda$88`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            5 -> `lambda_w_wardBlessing_honorTeacherMinisterNcX$lambda$92`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            6 -> `lambda_w_wardBlessing_meltvLvUsbASf$lambda$94`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
            else -> `lambda_w_g_childrenPart$lambda$66`(this.value, model, changedFlags, composer as Composer, changedArg as Int)
        }
    }
}
