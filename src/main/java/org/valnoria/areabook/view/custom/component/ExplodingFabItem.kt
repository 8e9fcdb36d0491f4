/*
 * Lists the actions the exploding menu can offer and maps each one to a label string and an icon
 * drawable. Both mappings are exhaustive when expressions, so a new enum value must be added to
 * each before the code compiles.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString

enum class ExplodingFabItem {
    CONTACT_ATTEMPT,
    CUSTOM_COMMITMENT,
    EVENT,
    GOAL,
    NOTE,
    PERSON,
    SACRAMENT,
    TASK,
    TEACHING_REPORT
}

/**
 * The label is resolved on each access, so it follows the NEW_GOALS flag as it is at read time.
 * ExplodingFab reads it once, when it builds the button.
 */
val ExplodingFabItem.label: String
    get() {
        return when (this) {
            ExplodingFabItem.CONTACT_ATTEMPT -> R.string.contact
            ExplodingFabItem.EVENT -> R.string.event
            ExplodingFabItem.PERSON -> R.string.person
            ExplodingFabItem.SACRAMENT -> R.string.sacrament
            ExplodingFabItem.TASK -> R.string.task
            ExplodingFabItem.TEACHING_REPORT -> R.string.teaching
            ExplodingFabItem.GOAL -> R.string.goal
            // NOTE gets a note-only label when NEW_GOALS is enabled and a combined goal-or-note
            // label otherwise.
            ExplodingFabItem.NOTE -> if (Feature.NEW_GOALS.isEnabled()) R.string.note else R.string.goal_or_note
            ExplodingFabItem.CUSTOM_COMMITMENT -> R.string.custom_commitment
        }.toResourceString()
    }

val ExplodingFabItem.iconResourceId: Int
    get() {
        return when (this) {
            ExplodingFabItem.CONTACT_ATTEMPT -> R.drawable.ic_lds_message_bubble_color_on_accent_24dp
            ExplodingFabItem.EVENT -> R.drawable.ic_lds_event_color_on_accent_24dp
            ExplodingFabItem.PERSON -> R.drawable.ic_lds_add_account_color_on_accent_24dp
            ExplodingFabItem.SACRAMENT -> R.drawable.ic_lds_chapel_color_on_accent_24dp
            ExplodingFabItem.TASK -> R.drawable.ic_lds_checkbox_selected_color_on_accent_24dp
            ExplodingFabItem.TEACHING_REPORT -> R.drawable.ic_lds_graduation_color_on_accent_24dp
            ExplodingFabItem.GOAL -> R.drawable.ic_goal_color_on_accent_24dp
            ExplodingFabItem.NOTE -> R.drawable.ic_icons_note_annotation_color_on_accent_24dp
            ExplodingFabItem.CUSTOM_COMMITMENT -> R.drawable.ic_lds_action_add_color_on_accent_24dp
        }
    }
