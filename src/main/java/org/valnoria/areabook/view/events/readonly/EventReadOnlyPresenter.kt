package org.valnoria.areabook.view.events.readonly

/**
 * Index of the "this event only" option in the repeated-event delete choices.
 */
private const val REPEATED_EVENT_DELETE_THIS_EVENT_CHOICE_INDEX = 0
