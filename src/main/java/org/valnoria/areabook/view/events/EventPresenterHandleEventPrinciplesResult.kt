package org.valnoria.areabook.view.events

context(EventPresenter)
internal fun handleEventPrinciplesResultBind()
{
    // Only rebinds the teaching people; no list is rebuilt here.
    bindTeachingEventPeople()
}
