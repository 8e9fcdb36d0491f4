/*
 * Gives EventPresenter a teaching-event content handler that only calls bindTeachingEventPeople.
 */
package org.valnoria.areabook.view.events

internal fun EventPresenter.handleEventContentForTeachingEventBody()
{
    bindTeachingEventPeople()
}
