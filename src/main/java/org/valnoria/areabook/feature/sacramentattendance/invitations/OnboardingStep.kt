/*
 * Lists the onboarding steps, new friends and then friends.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

enum class OnboardingStep {
    NewFriends,
    Friends,
}
