/*
 * Casts an incoming value to Boolean and hands it, with the captured nullable Boolean, to one of
 * eleven functions selected by `$flag`. Whatever that function returns is returned as is.
 */
package org.valnoria.areabook.feature.baptismforms.edit

/** Boolean-change callback; [`$flag`] selects which lambda body runs. */
class BaptismFormEditScreenKtExternalSyntheticLambda3 : Function1<Any?, Any?> {
    val `$flag`: Int
    /**
     * Nullable and passed on as given, so a null captured here reaches the target unchanged.
     */
    val value: Boolean?

    constructor(value: Boolean?, flag: Int) {
        this.`$flag` = flag
        this.value = value
    }

    override fun invoke(newValue: Any?): Any? {
        // This cast runs before the flag is examined, so a null or non-Boolean argument throws
        // whatever the flag is.
        val isChecked = newValue as Boolean
        return when (this.`$flag`) {
            0 -> `HoaFilteringCheckPart$lambda$56`(this.value, isChecked)
            1 -> `wardBlessingRepeatInBaptismScreenView$lambda$21$lambda$19`(this.value, isChecked)
            2 -> `baptismInfoPart$lambda$38$lambda$4`(this.value, isChecked)
            3 -> `baptismInfoPart$lambda$35$lambda$8`(this.value, isChecked)
            4 -> `baptismInfoPart$lambda$33$lambda$10`(this.value, isChecked)
            5 -> `baptismInfoPart$lambda$32$lambda$12`(this.value, isChecked)
            6 -> `tweakForHOA_filterHoaCheckPart$lambda$5`(this.value, isChecked)
            7 -> `tweakForHOA_baptismInfoPart2$lambda$6$lambda$4`(this.value, isChecked)
            8 -> `PANDC_baptismInfoPart1$lambda$5$lambda$2`(this.value, isChecked)
            9 -> `parentPart$lambda$11`(this.value, isChecked)
            else -> `confirmationScreenView$lambda$49$lambda$47$lambda$45`(this.value, isChecked)
        }
    }
}
