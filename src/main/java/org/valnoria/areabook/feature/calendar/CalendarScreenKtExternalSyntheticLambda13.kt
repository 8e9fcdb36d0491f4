/*
 * Adapts callbacks that take only the held CalendarViewModel to the () -> Any? type. The fixed
 * classId picks a target in CalendarScreenKt, CalendarViewModelHandleReferralDialog11,
 * CalendarFilterPopupKt or CalendarViewModel, and that target's result is returned as is.
 */
package org.valnoria.areabook.feature.calendar

// One class serves several lambdas; classId selects which body runs.
class CalendarScreenKtExternalSyntheticLambda13(
    val calendarViewModel: CalendarViewModel,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Ids 3 to 12 map in order to CalendarScreen$lambda$30 through $lambda$39, and ids 13 to
        // 15 map to HandleErrors lambdas 19, 21 and 23. Every id above 15 or below 0, not only 16,
        // runs HandleErrors$lambda$15.
        return when (classId) {
            0 -> CalendarScreenKt.`CalendarPageContent$lambda$36$lambda$34`(calendarViewModel)
            1 -> CalendarViewModelHandleReferralDialog11.`handleReferralDialog$lambda$12`(calendarViewModel)
            2 -> CalendarFilterPopupKt.`getSelectedLiveData$lambda$4`(calendarViewModel)
            3 -> CalendarScreenKt.`CalendarScreen$lambda$30`(calendarViewModel)
            4 -> CalendarScreenKt.`CalendarScreen$lambda$31`(calendarViewModel)
            5 -> CalendarScreenKt.`CalendarScreen$lambda$32`(calendarViewModel)
            6 -> CalendarScreenKt.`CalendarScreen$lambda$33`(calendarViewModel)
            7 -> CalendarScreenKt.`CalendarScreen$lambda$34`(calendarViewModel)
            8 -> CalendarScreenKt.`CalendarScreen$lambda$35`(calendarViewModel)
            9 -> CalendarScreenKt.`CalendarScreen$lambda$36`(calendarViewModel)
            10 -> CalendarScreenKt.`CalendarScreen$lambda$37`(calendarViewModel)
            11 -> CalendarScreenKt.`CalendarScreen$lambda$38`(calendarViewModel)
            12 -> CalendarScreenKt.`CalendarScreen$lambda$39`(calendarViewModel)
            13 -> CalendarViewModel.`HandleErrors$lambda$19`(calendarViewModel)
            14 -> CalendarViewModel.`HandleErrors$lambda$21`(calendarViewModel)
            15 -> CalendarViewModel.`HandleErrors$lambda$23`(calendarViewModel)
            else -> CalendarViewModel.`HandleErrors$lambda$15`(calendarViewModel)
        }
    }
}
