/*
 * Marker interface for the event-type dialog's view.
 */
package org.valnoria.areabook.view.calendar.eventtype

interface EventTypeDialogView
