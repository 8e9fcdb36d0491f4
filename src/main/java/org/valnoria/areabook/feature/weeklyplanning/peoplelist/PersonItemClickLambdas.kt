/*
 * Two Function0 objects bind a person to a callback that takes a ListPerson; invoking either
 * passes the pair to the click or long click handler.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PersonItemClickLambda(
    private val onPerson: Function1<ListPerson, Unit>,
    private val person: ListPerson
) : Function0<Unit> {
    override fun invoke(): Unit = onPersonItemClick(onPerson, person)
}

class PersonItemLongClickLambda(
    private val onPerson: Function1<ListPerson, Unit>,
    private val person: ListPerson
) : Function0<Unit> {
    override fun invoke(): Unit = onPersonItemLongClick(onPerson, person)
}
