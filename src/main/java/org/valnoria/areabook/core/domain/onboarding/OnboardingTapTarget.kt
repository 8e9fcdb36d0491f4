/*
 * Tap targets whose show flag onboarding preferences store and reset.
 */
package org.valnoria.areabook.core.domain.onboarding

enum class OnboardingTapTarget {
    MAP_SMART_SORT_ICON,
}
