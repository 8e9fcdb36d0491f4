/*
 * Lists the onboarding tap targets, whose names form their preference keys.
 */
package org.valnoria.areabook.domain.onboarding

enum class OnboardingTapTarget {
    MAP_SMART_SORT_ICON,
    TEACHING_RECORD_SEND_INSPIRATION
}
