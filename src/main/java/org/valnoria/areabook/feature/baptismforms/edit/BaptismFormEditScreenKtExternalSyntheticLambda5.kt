/*
 * Routes a two-argument call to one of ten functions selected by `$flag`. Each target receives the
 * captured nullable Boolean, view model and `changed`, then the call's Composer and Int. The casts
 * happen inside the chosen branch, so a wrong argument type fails only when that branch runs.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer

/** Composable content callback; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda5 : Function2<Any?, Any?, Any?> {
    val `$flag`: Int
    /**
     * May be null; it is read into the local `bool` and passed on as is to the selected target.
     */
    val value: Boolean?
    val viewModel: BaptismFormEditViewModel
    /**
     * Distinct from the per-call `changedArg`; both are handed on, with this captured value first.
     */
    val changed: Int

    constructor(value: Boolean?, viewModel: BaptismFormEditViewModel, changed: Int, flag: Int) {
        this.`$flag` = flag
        this.value = value
        this.viewModel = viewModel
        this.changed = changed
    }

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val i = this.`$flag`
        val changedFlags = this.changed
        val model = this.viewModel
        val bool = this.value
        // Flags 0 to 8 are named; 9 or any other value lands on the else target.
        return when (i) {
            0 -> `lambda_w_doo$lambda$46`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            1 -> `lambda_w_manualHOA$lambda$51`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            2 -> `lambda_w_email$lambda$59`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            3 -> `lambda_w_UNUSED_CHECKBOX$lambda$63`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            4 -> `lambda_w_isSelected$lambda$65`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            5 -> `lambda_w_UNUSED_CHECKBOX$lambda$69`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            6 -> `lambda_w_warn$lambda$72`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            // Flag order does not follow the numbers in the target names: 7 maps to the name
            // ending 24 and 8 to the one ending 33. Match flags by branch, not by suffix.
            7 -> `lambda_w_allow$lambda$24`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            8 -> `lambda_w_always$lambda$33`(bool, model, changedFlags, composer as Composer, changedArg as Int)
            else -> `wardBlessingRepeatInBaptismScreenView$lambda$21$lambda$18`(bool, model, changedFlags, composer as Composer, changedArg as Int)
        }
    }
}
