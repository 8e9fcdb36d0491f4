/*
 * Binds a view model to one of thirty value-change handlers chosen by `$flag` and forwards each
 * incoming value to it after a cast. The cast type follows the branch: Boolean, String, LocalDate,
 * Country, PersonInfoAndStatusContainer or ChurchUnit. Whoever builds an instance with a given
 * flag must therefore feed it values of that branch's type. Apart from the flag, the view model is
 * the only captured state, and the same reference goes to every call.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country

/** Value-change callback bound to the view model; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda4 : Function1<Any?, Any?> {
    /**
     * Values 0 to 28 have their own branches; 29 and any out-of-range value use the else target,
     * which expects a Boolean.
     */
    val `$flag`: Int
    /**
     * Set once in the constructor and handed unchanged to whichever function the flag selects.
     */
    val viewModel: BaptismFormEditViewModel

    constructor(viewModel: BaptismFormEditViewModel, flag: Int) {
        this.`$flag` = flag
        this.viewModel = viewModel
    }

    override fun invoke(newValue: Any?): Any? {
        // Worked cases: flag 3 casts to Country, flag 7 to PersonInfoAndStatusContainer and flag
        // 28 to ChurchUnit. A mismatched value throws ClassCastException inside that branch only.
        return when (this.`$flag`) {
            0 -> `baptismInfoPart$lambda$38$lambda$2`(this.viewModel, newValue as Boolean)
            1 -> `baptismInfoPart$lambda$34$lambda$9`(this.viewModel, newValue as Boolean)
            2 -> `baptismInfoPart$lambda$33$lambda$11`(this.viewModel, newValue as String)
            3 -> `baptismInfoPart$lambda$33$lambda$13`(this.viewModel, newValue as Country)
            4 -> `generalInformationPart$lambda$54$lambda$18`(this.viewModel, newValue as Boolean)
            5 -> `generalInformationPart$lambda$29$lambda$21`(this.viewModel, newValue as String)
            6 -> `generalInformationPart$lambda$24$lambda$23`(this.viewModel, newValue as Boolean)
            7 -> `referralInfoPart$lambda$5`(this.viewModel, newValue as PersonInfoAndStatusContainer)
            8 -> `confirmationScreenView$lambda$49$lambda$10`(this.viewModel, newValue as String)
            9 -> `confirmationScreenView$lambda$49$lambda$12`(this.viewModel, newValue as String)
            // Dates arrive as LocalDate here and at flags 19, 20, 22 and 27; a null value fails
            // the non-null cast.
            10 -> `confirmationScreenView$lambda$49$lambda$14`(this.viewModel, newValue as LocalDate)
            11 -> `confirmationScreenView$lambda$49$lambda$17`(this.viewModel, newValue as Boolean)
            12 -> `confirmationScreenView$lambda$49$lambda$38`(this.viewModel, newValue as String)
            13 -> `confirmationScreenView$lambda$49$lambda$4`(this.viewModel, newValue as String)
            14 -> `confirmationScreenView$lambda$49$lambda$29`(this.viewModel, newValue as String)
            15 -> `confirmationScreenView$lambda$49$lambda$33`(this.viewModel, newValue as String)
            16 -> `wardBlessingSacramentedScreenView$lambda$2$lambda$1`(this.viewModel, newValue as String)
            17 -> `wardBlessingSacramentedScreenView$lambda$5$lambda$4`(this.viewModel, newValue as String)
            18 -> `wardBlessingSacramentedScreenView$lambda$8$lambda$7`(this.viewModel, newValue as String)
            19 -> `wardBlessingSacramentedScreenView$lambda$10$lambda$9`(this.viewModel, newValue as LocalDate)
            20 -> `wardBlessingSacramentedScreenView$lambda$13$lambda$12`(this.viewModel, newValue as LocalDate)
            21 -> `tweakForHOA_baptismInfoPart1$lambda$3$lambda$1`(this.viewModel, newValue as String)
            22 -> `tweakForHOA_baptismInfoPart2$lambda$6$lambda$0`(this.viewModel, newValue as LocalDate)
            23 -> `confirmationAsFriendScreenView$lambda$37$lambda$30`(this.viewModel, newValue as String)
            24 -> `confirmationAsFriendScreenView$lambda$37$lambda$20`(this.viewModel, newValue as Boolean)
            25 -> `confirmationAsFriendScreenView$lambda$24$lambda$23`(this.viewModel, newValue as String)
            26 -> `confirmationAsFriendScreenView$lambda$18$lambda$17`(this.viewModel, newValue as String)
            27 -> `confirmationAsFriendScreenView$lambda$13$lambda$12`(this.viewModel, newValue as LocalDate)
            28 -> `PANDC_baptismInfoPart2$lambda$3`(this.viewModel, newValue as ChurchUnit)
            else -> `PANDC_baptismInfoPart1$lambda$5$lambda$4`(this.viewModel, newValue as Boolean)
        }
    }
}
