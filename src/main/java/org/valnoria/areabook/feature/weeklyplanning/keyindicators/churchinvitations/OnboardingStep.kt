/*
 * Enumerates the two onboarding stages, VIDEO and TOOLTIP, declared in that ordinal order.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations

enum class OnboardingStep {
    VIDEO,
    TOOLTIP,
}
