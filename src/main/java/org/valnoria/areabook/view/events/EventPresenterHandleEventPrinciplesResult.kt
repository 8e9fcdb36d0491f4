/*
 * Handles a principles result by calling bindTeachingEventPeople, the same call the teaching-event
 * content handler makes.
 */
package org.valnoria.areabook.view.events

internal fun EventPresenter.handleEventPrinciplesResultBind()
{
    bindTeachingEventPeople()
}
