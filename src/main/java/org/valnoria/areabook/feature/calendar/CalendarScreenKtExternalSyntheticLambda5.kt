package org.valnoria.areabook.feature.calendar

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda5(
    val value: Int,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Only the captured Int reaches either body, and any nonzero classId runs the
        // CalendarScreen branch.
        return when (classId) {
            0 -> CalendarScreenKt.`CalendarPageContent$lambda$36$lambda$35`(value)
            else -> CalendarScreenKt.`CalendarScreen$lambda$07`(value)
        }
    }
}
