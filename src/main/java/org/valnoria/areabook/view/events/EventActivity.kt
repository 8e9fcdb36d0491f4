package org.valnoria.areabook.view.events

/**
 * Intent extra keys for this activity. They are private, so only this file can put or read these
 * extras. Changing a string here changes the key for both sides together. Some values match the
 * constant name and others are lowercase, so don't derive keys from names.
 */
private const val INTENT_EVENT_ID = "event_id"
private const val INTENT_START_DATE = "start_date"
private const val INTENT_START_TIME = "start_time"
private const val INTENT_EVENT_STATUS = "event_status"
private const val INTENT_OLD_EVENT_TYPE = "old_event_type"
private const val INTENT_CHANGING_EVENT_TYPE = "changing_event_type"
private const val INTENT_CONTENT_LINKS = "event_contact_links"
private const val INTENT_TITLE_FOR_EVENT = "INTENT_TITLE_FOR_EVENT"
private const val INTENT_START_IN_PAST = "start_in_past"
private const val INTENT_CONTACT_TYPE = "contact_type"
private const val INTENT_DUPLICATED_EVENT_ID = "duplicated_event_id"
private const val INTENT_RESCHEDULED_EVENT_ID = "rescheduled_event_id"
private const val INTENT_PRINCIPLE_ID = "principle_id"
private const val INTENT_PRINCIPLE_NAME = "principle_name"
private const val INTENT_SENT_INSPIRATION_URL = "sent_inspiration_url"
private const val INTENT_NURTURE_MESSAGE_TYPE_DESCRIPTION = "nurture_message_type_description"
private const val INTENT_NURTURE_MESSAGE_TEMPLATE_ID = "nurture_message_template_id"
private const val INTENT_INITIAL_PERSON_ID = "initial_person_id"
private const val INTENT_EVENT_TYPE = "event_type"
private const val INTENT_NOTE_FROM_QUICK_NOTE = "INTENT_NOTE_FROM_QUICK_NOTE"
private const val INTENT_ID_FROM_QUICK_NOTE = "INTENT_ID_FROM_QUICK_NOTE"
