/*
 * Gives EventPresenter a contact-event content handler that only calls bindContactEventPeople.
 */
package org.valnoria.areabook.view.events

internal fun EventPresenter.handleEventContentForContactEventBody()
{
    bindContactEventPeople()
}
