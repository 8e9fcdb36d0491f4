package org.valnoria.areabook.core.ui.multifab

/**
 * Every mapping over this enum is an exhaustive when, so a new entry must be added to each.
 */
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
