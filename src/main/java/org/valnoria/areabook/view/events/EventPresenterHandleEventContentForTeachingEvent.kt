package org.valnoria.areabook.view.events

context(EventPresenter)
internal fun handleEventContentForTeachingEventBody()
{
    // Teaching event content only rebinds the current teaching people list.
    bindTeachingEventPeople()
}
