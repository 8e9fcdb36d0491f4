package org.valnoria.areabook.feature.weeklyplanning.peoplelist

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda9(
    val function: () -> Unit,
    val classId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // classId 0 runs the person item action; any other value runs the new-person item action.
        return when (classId) {
            0 -> invokePersonItemAction(function)
            else -> invokeNewPersonItemAction(function)
        }
    }
}
