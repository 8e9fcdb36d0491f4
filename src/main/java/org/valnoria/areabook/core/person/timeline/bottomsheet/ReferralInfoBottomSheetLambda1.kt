/*
 * Stores a String and a PersonTimelineViewModel and, when called with no arguments, forwards both
 * to one of six functions chosen by classId. Those functions are spread over
 * ReferralInfoBottomSheetKt, LocalUnitActivityReferralBottomSheetKt and
 * MissionaryReferralBottomSheetKt, and the result of the chosen function is returned.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel

class `ReferralInfoBottomSheetKt$$ExternalSyntheticLambda1`(
    val value: String,
    val model: PersonTimelineViewModel,
    val classId: Int
) : Function0<Any?> {

    /**
     * This takes the model first and reorders the arguments into the primary constructor, so
     * either argument order builds the same object; the two parameter types differ, which keeps
     * the overloads distinct.
     */
    constructor(model: PersonTimelineViewModel, value: String, classId: Int) : this(value, model, classId)

    // classId selects which bottom sheet callback this instance forwards to
    override fun invoke(): Any? {
        // Four branches go to ReferralInfoBottomSheetKt; classId 1 and 2 go to the other two
        // files, and any value outside 0 to 4, such as 9, takes the else branch.
        return when (classId) {
            0 -> ReferralInfoBottomSheetKt.`$r8$lambda$8t3MRQWv_IMKNRTptyauws1WI_g`(value, model)
            1 -> LocalUnitActivityReferralBottomSheetKt.`$r8$lambda$B8IHCve0_pwY6T_xs4ys1rtkyKs`(value, model)
            2 -> MissionaryReferralBottomSheetKt.`$r8$lambda$oinc_yalsaOrlFqZ_ZR_uO0HqRE`(value, model)
            3 -> ReferralInfoBottomSheetKt.`$r8$lambda$L9V9UQ6PjzWrueioKLWlvHAdlg0`(value, model)
            4 -> ReferralInfoBottomSheetKt.`$r8$lambda$P_Ly_UOnddx_Ormr90iRYvMc_88`(value, model)
            else -> ReferralInfoBottomSheetKt.`$r8$lambda$Lm2Z0DDgjmCKyzjfUaJ_JQXOrVY`(value, model)
        }
    }
}
