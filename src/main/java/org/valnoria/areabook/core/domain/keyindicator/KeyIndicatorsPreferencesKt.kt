package org.valnoria.areabook.core.domain.keyindicator

/**
 * Storage key. Renaming it orphans any value already saved under the old key.
 */
internal const val KI_BAPTISM_FORM_MESSAGE_CHECKED = "ki_baptism_form_message_checked"
