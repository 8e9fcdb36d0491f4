package org.valnoria.areabook.view.custom.component

/**
 * Menu entries. Each one's label and icon come from getLabel and getIconResourceId.
 */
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
