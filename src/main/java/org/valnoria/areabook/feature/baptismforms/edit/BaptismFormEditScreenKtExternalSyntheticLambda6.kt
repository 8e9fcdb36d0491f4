/*
 * Routes a two-argument call to one of twenty-eight functions picked by `$flag`. Each target
 * receives the captured view model and `changed`, followed by the call's Composer and Int. No
 * Boolean is captured here, so only the view model and the two Ints reach the targets. Many flags
 * lead to functions under the same name prefix, so the flag value, not the prefix, identifies
 * which body runs.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer

/** Composable content callback bound to the view model; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda6 : Function2<Any?, Any?, Any?> {
    /**
     * Flags 0 to 26 are explicit; 27 and anything outside that range fall to the else target.
     */
    val `$flag`: Int
    /**
     * Set once; the same view model reaches every target.
     */
    val viewModel: BaptismFormEditViewModel
    /**
     * Captured at construction and passed ahead of the Int supplied at each call; the two are not
     * combined here.
     */
    val changed: Int

    constructor(viewModel: BaptismFormEditViewModel, changed: Int, flag: Int) {
        this.`$flag` = flag
        this.viewModel = viewModel
        this.changed = changed
    }

    /**
     * The first argument must be a Composer and the second an Int. A null or any other type throws
     * when the selected branch casts it.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val i = this.`$flag`
        val changedFlags = this.changed
        val model = this.viewModel
        return when (i) {
            0 -> `PreviewBaptismFormEditContent$lambda$22`(model, changedFlags, composer as Composer, changedArg as Int)
            // Flags 1 and 6 through 13 all reach functions under wardBlessingBaptizedScreenView,
            // each with a different numeric suffix.
            1 -> `wardBlessingBaptizedScreenView$lambda$16`(model, changedFlags, composer as Composer, changedArg as Int)
            2 -> `childListComponentView$lambda$34`(model, changedFlags, composer as Composer, changedArg as Int)
            3 -> `childListBuilderComponentView$lambda$28`(model, changedFlags, composer as Composer, changedArg as Int)
            4 -> `childListBuilderChildComponent$lambda$57`(model, changedFlags, composer as Composer, changedArg as Int)
            5 -> `confirmationScreenView$lambda$55$lambda$54`(model, changedFlags, composer as Composer, changedArg as Int)
            6 -> `wardBlessingBaptizedScreenView$lambda$29`(model, changedFlags, composer as Composer, changedArg as Int)
            7 -> `wardBlessingBaptizedScreenView$lambda$43`(model, changedFlags, composer as Composer, changedArg as Int)
            8 -> `wardBlessingBaptizedScreenView$lambda$57`(model, changedFlags, composer as Composer, changedArg as Int)
            9 -> `wardBlessingBaptizedScreenView$lambda$70`(model, changedFlags, composer as Composer, changedArg as Int)
            10 -> `wardBlessingBaptizedScreenView$lambda$84`(model, changedFlags, composer as Composer, changedArg as Int)
            11 -> `wardBlessingBaptizedScreenView$lambda$98`(model, changedFlags, composer as Composer, changedArg as Int)
            12 -> `wardBlessingBaptizedScreenView$lambda$112`(model, changedFlags, composer as Composer, changedArg as Int)
            13 -> `wardBlessingBaptizedScreenView$lambda$126`(model, changedFlags, composer as Composer, changedArg as Int)
            // Flags 14 to 21 cover functions under confirmationScreenView, and their suffixes do
            // not rise with the flag: 19 maps to the name ending 5.
            14 -> `confirmationScreenView$lambda$49$lambda$9`(model, changedFlags, composer as Composer, changedArg as Int)
            15 -> `confirmationScreenView$lambda$49$lambda$11`(model, changedFlags, composer as Composer, changedArg as Int)
            16 -> `confirmationScreenView$lambda$49$lambda$13`(model, changedFlags, composer as Composer, changedArg as Int)
            17 -> `confirmationScreenView$lambda$49$lambda$18`(model, changedFlags, composer as Composer, changedArg as Int)
            18 -> `confirmationScreenView$lambda$49$lambda$39`(model, changedFlags, composer as Composer, changedArg as Int)
            19 -> `confirmationScreenView$lambda$49$lambda$5`(model, changedFlags, composer as Composer, changedArg as Int)
            20 -> `confirmationScreenView$lambda$49$lambda$30`(model, changedFlags, composer as Composer, changedArg as Int)
            21 -> `confirmationScreenView$lambda$49$lambda$34`(model, changedFlags, composer as Composer, changedArg as Int)
            // Flags 22 to 26 cover functions under confirmationAsFriendScreenView, again with
            // suffixes out of flag order.
            22 -> `confirmationAsFriendScreenView$lambda$37$lambda$28`(model, changedFlags, composer as Composer, changedArg as Int)
            23 -> `confirmationAsFriendScreenView$lambda$37$lambda$32`(model, changedFlags, composer as Composer, changedArg as Int)
            24 -> `confirmationAsFriendScreenView$lambda$21`(model, changedFlags, composer as Composer, changedArg as Int)
            25 -> `confirmationAsFriendScreenView$lambda$24$lambda$25`(model, changedFlags, composer as Composer, changedArg as Int)
            26 -> `confirmationAsFriendScreenView$lambda$14`(model, changedFlags, composer as Composer, changedArg as Int)
            else -> `wardBlessingViewandTeachPart$lambda$47`(model, changedFlags, composer as Composer, changedArg as Int)
        }
    }
}
