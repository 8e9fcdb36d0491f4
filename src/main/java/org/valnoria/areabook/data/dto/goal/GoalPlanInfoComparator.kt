package org.valnoria.areabook.data.dto.goal

class GoalPlanInfoComparator : Comparator<GoalPlanInfo> {

    override fun compare(p1: GoalPlanInfo, p2: GoalPlanInfo): Int {
        // If both are completed or incomplete, sort without regard to completed status
        if (p1.completedDate == p2.completedDate) {
            // If both are due and have the same due date, sort by name
            if (p1.dueDate == p2.dueDate) {
                // Case-sensitive, unlike the goal name comparison in GoalItemComparator.
                return p1.nextStep.compareTo(p2.nextStep)
            }

            // Otherwise sort by due date
            return when {
                // Plans without a due date sort after dated ones.
                p1.dueDate == null -> 1
                p2.dueDate == null -> -1
                else -> p1.dueDate!!.compareTo(p2.dueDate!!)
            }
        }

        // Otherwise sort by date completed
        return when {
            // Incomplete plans come first, and completed ones are ordered most recently completed
            // first.
            p1.completedDate == null -> -1
            p2.completedDate == null -> 1
            else -> p2.completedDate!!.compareTo(p1.completedDate!!)
        }
    }
}
