/*
 * Three Function0 objects each capture a view model, a person and a possibly null count, and on
 * invoke pass all three to the matching count click handler.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.people.ListPerson

class SacramentAttendanceCountClickLambda(
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val person: ListPerson,
    private val count: Int?
) : Function0<Unit> {
    /**
     * The count is forwarded exactly as captured, null included, so what a null count means is up
     * to the handler.
     */
    override fun invoke(): Unit = onSacramentAttendanceCountClick(viewModel, person, count)
}

class MemberFriendCountClickLambda(
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val person: ListPerson,
    private val count: Int?
) : Function0<Unit> {
    override fun invoke(): Unit = onMemberFriendCountClick(viewModel, person, count)
}

class FuturePlansCountClickLambda(
    private val viewModel: WeeklyPlanningPeopleListViewModel,
    private val person: ListPerson,
    private val count: Int?
) : Function0<Unit> {
    override fun invoke(): Unit = onFuturePlansCountClick(viewModel, person, count)
}
