/*
 * Turns an incoming deep-link URI into navigation. The scheme and known web prefixes are stripped,
 * and the remaining path picks a destination. Referral links look up the referral and its person
 * in a background coroutine before choosing a screen. Most branches first reset the task to a
 * top-level route, so any route pushed afterwards lands on a fresh stack. Referral taps also post
 * an analytics event recording whether the referral was found, canceled or missing.
 */
package org.valnoria.areabook.core.domain

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.referrals.ReferralStatusType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.referral.ReferralSmsLinkTapAnalyticEvent
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.navigation.Navigator
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.HomeTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.preferences.Preferences

class UriRouterService(
    private val navigator: Navigator,
    private val personReferralService: PersonReferralService,
    private val personService: PersonService,
    private val preferences: Preferences,
) {
    fun handleUri(context: Context, intentUri: Uri?) {
        // A null URI, such as a launch with no link, just resets to home.
        if (intentUri == null) {
            navigateHome(context)
            return
        }

        val path = intentUri.toString()
            .lowercase()
            .replace("areabook://", "")
            .replace("preachmygospelapp://", "")
            .replace("http://www.church.example/pmg-app/", "")
            .replace("https://www.church.example/pmg-app/", "")
            .trim()

        // Exact matches are tested before substring checks. A query string defeats the exact
        // match, so "referrals?x=1" skips the first branch and falls into the contains("referral")
        // branch.
        when {
            path == "referrals" -> {
                navigateHome(context)
                navigator.navigate(context, ReferralListRoute())
            }

            path == "calendar" -> {
                navigator.navigateTopLevel(context, CalendarTopLevelRoute, clearTask = true)
            }

            path.contains("event/study") -> {
                // The title is read from the original URI rather than the lowercased path, so its
                // case is preserved.
                val title = intentUri.getQueryParameter("title")
                navigator.navigateTopLevel(context, CalendarTopLevelRoute, clearTask = true)
                navigator.navigate(context, route = EventEditRoute(EventType.STUDY, preSetTitle = title))
            }

            path.contains("referral") -> {
                handlePersonReferralLink(context, intentUri)
            }

            else -> {
                navigateHome(context)
            }
        }
    }

    /**
     * Home navigation runs synchronously. The lookup then runs on processScope, so it outlives the
     * caller, and its later navigate call stacks over home. A missing or blank id leaves the user
     * on home.
     */
    private fun handlePersonReferralLink(context: Context, intentUri: Uri) {
        navigateHome(context)

        val personReferralId = intentUri.getQueryParameter("id")
        if (!personReferralId.isNullOrBlank()) {
            processScope.launch(Dispatchers.Default) {
                val personReferral = personReferralService.getPersonReferral(personReferralId)
                if (personReferral == null) {
                    Analytics.postEvent(analyticEvent = ReferralSmsLinkTapAnalyticEvent(IncomingReferralStatus.NotFound, personReferralId))
                    // Only the not-found case saves the tapped id in preferences.
                    preferences.smsLinkTappedPersonReferralId = personReferralId
                    navigator.navigate(context, ReferralListRoute(dialogType = ReferralStatusType.NotFound))
                }
                else if (personReferral.cancelDate != null) {
                    Analytics.postEvent(analyticEvent = ReferralSmsLinkTapAnalyticEvent(IncomingReferralStatus.Canceled, personReferralId, personId = personReferral.personId))
                    navigator.navigate(context, ReferralListRoute(dialogType = ReferralStatusType.Moved))
                }
                else {
                    val person = personService.getPersonById(personId = personReferral.personId)
                    // A live referral whose person cannot be loaded gets the same Moved dialog as
                    // a canceled one, but posts no analytics event.
                    if (person == null) {
                        navigator.navigate(context, ReferralListRoute(dialogType = ReferralStatusType.Moved))
                    }
                    else {
                        Analytics.postEvent(analyticEvent = ReferralSmsLinkTapAnalyticEvent(IncomingReferralStatus.Found, personReferralId, personId = personReferral.personId))
                        navigator.navigate(context, ReferralInfoRoute(personReferral.personId, personReferral.id))
                    }
                }
            }
        }
    }

    private fun navigateHome(context: Context) {
        navigator.navigateTopLevel(context, HomeTopLevelRoute, clearTask = true)
    }
}
