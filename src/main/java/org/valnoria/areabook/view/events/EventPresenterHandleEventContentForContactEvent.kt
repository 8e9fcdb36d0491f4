package org.valnoria.areabook.view.events

context(EventPresenter)
internal fun handleEventContentForContactEventBody()
{
    // Contact events just rebind their people, with no state changed first.
    bindContactEventPeople()
}
