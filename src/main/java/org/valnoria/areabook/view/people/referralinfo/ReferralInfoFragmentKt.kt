package org.valnoria.areabook.view.people.referralinfo

/**
 * Private to this file, so the event type dialog tag is not shared elsewhere.
 */
private const val EVENT_TYPE_DIALOG_TAG = "EventTypeDialog"
