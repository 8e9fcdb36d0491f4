/*
 * Defines the eight speed-dial entries and, through extension properties, gives each one a
 * drawable, a label from string resources and a fixed analytics name. Each when lists every
 * constant and has no else branch, so a new constant will not compile until all three properties
 * handle it. ExplodingFab reads iconResourceId through painterResource and uses label as both the
 * visible text and the accessibility description.
 */
package org.valnoria.areabook.core.ui.multifab

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

enum class ExplodingFabItem {
    CONTACT_ATTEMPT,
    CUSTOM_COMMITMENT,
    EVENT,
    NOTE,
    PERSON,
    SACRAMENT,
    TASK,
    TEACHING_REPORT,
}

/**
 * The id is loaded with painterResource, so it must name a drawable that painterResource can load.
 */
val ExplodingFabItem.iconResourceId: Int
    get() = when (this) {
        ExplodingFabItem.TASK                -> R.drawable.ic_lds_checkbox_selected_color_on_accent_24dp
        ExplodingFabItem.NOTE                -> R.drawable.ic_icons_note_annotation_color_on_accent_24dp
        ExplodingFabItem.EVENT               -> R.drawable.ic_lds_event_color_on_accent_24dp
        ExplodingFabItem.PERSON              -> R.drawable.ic_lds_add_account_color_on_accent_24dp
        ExplodingFabItem.CONTACT_ATTEMPT     -> R.drawable.ic_lds_message_bubble_color_on_accent_24dp
        ExplodingFabItem.TEACHING_REPORT     -> R.drawable.ic_lds_graduation_color_on_accent_24dp
        ExplodingFabItem.SACRAMENT           -> R.drawable.ic_lds_chapel_color_on_accent_24dp
        ExplodingFabItem.CUSTOM_COMMITMENT   -> R.drawable.ic_lds_action_add_color_on_accent_24dp
    }

/**
 * The getter calls toResourceString on every read rather than storing a value in the enum, and
 * ExplodingFab reads it during composition.
 */
val ExplodingFabItem.label: String
    get() = when (this) {
        ExplodingFabItem.TASK                -> R.string.task.toResourceString()
        ExplodingFabItem.NOTE                -> R.string.note.toResourceString()
        ExplodingFabItem.EVENT               -> R.string.event.toResourceString()
        ExplodingFabItem.PERSON              -> R.string.person.toResourceString()
        ExplodingFabItem.CONTACT_ATTEMPT     -> R.string.contact.toResourceString()
        ExplodingFabItem.TEACHING_REPORT     -> R.string.teaching.toResourceString()
        ExplodingFabItem.SACRAMENT           -> R.string.sacrament.toResourceString()
        ExplodingFabItem.CUSTOM_COMMITMENT   -> R.string.other_commitment.toResourceString()
    }

/**
 * These strings are plain literals, not resources, so the reported value is the same in every
 * device language. Renaming one changes what analytics receives for that entry.
 */
val ExplodingFabItem.analyticDescription: String
    get() = when (this) {
        ExplodingFabItem.TASK                -> "Task"
        ExplodingFabItem.NOTE                -> "Note"
        ExplodingFabItem.EVENT               -> "Event"
        ExplodingFabItem.PERSON              -> "Person"
        ExplodingFabItem.CONTACT_ATTEMPT     -> "Contact Attempt"
        ExplodingFabItem.TEACHING_REPORT     -> "Teaching Report"
        ExplodingFabItem.SACRAMENT           -> "Sacrament"
        ExplodingFabItem.CUSTOM_COMMITMENT   -> "Custom Commitment"
    }
