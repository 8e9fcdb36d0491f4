package org.valnoria.areabook.view.events

/**
 * Binds on the caller's dispatcher, since no switch to Main happens here.
 */
suspend fun EventPresenter.bindTeachingEventPeopleAfterCommitmentsResult() {
    bindTeachingEventPeople()
}
