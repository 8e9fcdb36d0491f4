/*
 * Sends analytic events, profile attributes and custom dimensions through abstract hooks that a
 * subclass implements for a concrete analytics backend. init must run first: it calls the subclass
 * initialize and then seeds the device ID, the user details and the missionary role and type from
 * UserService. postEvent adds device, network, user and navigation attributes to each event before
 * handing it to tagEvent. The login and update callbacks re-read user state and push it out again
 * as both profile attributes and dimensions.
 */
package org.valnoria.areabook.domain.analytics

import android.app.Application
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.domain.navigation.NavigationService
import org.valnoria.areabook.domain.navigation.displayName
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.domain.user.roleAnalyticDescription
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.view.util.isLandscape

/**
 * This is an abstract analytics service that provides some default behavior for sending events and setting attributes.
 * All the sending methods are meant to eventually delegate to one of the abstract methods whose implementation is supplied by a subclass.
 */
abstract class AnalyticsService(
    private val application: Application,
    private val navigationService: NavigationService,
    private val userService: UserService,
    private val networkUtil: NetworkUtil
) {
    protected abstract fun initialize(application: Application)

    abstract fun tagEvent(event: AnalyticEvent)

    abstract fun setProfileAttribute(attributeName: String, attributeValue: String?)
    abstract fun setProfileAttribute(attributeName: String, attributeValue: Long)

    abstract fun tagScreen(screen: NavigationScreen)

    abstract fun setDimension(dimension: CustomDimension, value: String?)

    /**
     * The subclass setup runs before any attribute or dimension is sent; after that, the values
     * come from whatever UserService holds at this moment.
     */
    fun init(application: Application) {
        initialize(application)

        setProfileAttribute("Device ID", userService.deviceId)
        onUserDetailsUpdated(userService.userDetails)
        onMissionaryRoleUpdated()
    }

    /**
     * The attributes are written into the event's own map, so posting the same event again
     * overwrites these keys with fresh values. Any exception, from a lookup or from tagEvent, is
     * logged and swallowed, so the event is dropped and the caller is never told.
     */
    fun postEvent(event: AnalyticEvent) {
        try {
            val isLandscape = application.isLandscape

            event.addAttribute("Orientation", if (isLandscape) "Landscape" else "Portrait")
            // The Boolean overload gives "Yes" only for true, so a null from either network check
            // is reported as "No".
            event.addAttribute("Online Connection", event.getHasDataString(networkUtil.isOnline()))
            event.addAttribute("Metered Connection", event.getHasDataString(networkUtil.isActiveNetworkMetered()))

            val userDetails = userService.userDetails
            event.addAttribute("Role", userDetails.roleAnalyticDescription)

            // Missionary role, type, leader position and both screens are added only when present;
            // a null leaves the key out rather than sending a placeholder.
            userService.missionaryRole?.analyticDescription?.let { event.addAttribute("Missionary Role", it) }
            userService.missionaryType?.analyticDescription?.let { event.addAttribute("Missionary Type", it) }

            userDetails.leaderPosition?.analyticDescription?.let { event.addAttribute("Leader Position", it) }
            event.addAttribute("Own area", userService.isUserSyncedIntoOwnArea.getAnalyticDescription())

            navigationService.currentScreen?.let { event.addAttribute("Current screen", it.displayName) }
            navigationService.previousScreen?.let { event.addAttribute("Previous screen", it.displayName) }

            tagEvent(event)
        } catch (e: Exception) {
            Logs.e("error posting analytic event", e)
        }
    }

    /**
     * The church account attribute is set only when the hash lookup returns non-null; the other
     * user fields are always refreshed first.
     */
    fun onUserLogin(userDetails: UserDetails) {
        onUserDetailsUpdated(userDetails)
        userService.getChurchAccountIdHash(userDetails.churchAccountId)?.let { churchAccountIdHash ->
            setProfileAttribute("Church Account ID", churchAccountIdHash)
        }
    }

    /**
     * Most values are sent both as a profile attribute and as a dimension, and nulls are passed
     * through to setDimension for the subclass to handle.
     */
    fun onUserDetailsUpdated(userDetails: UserDetails) {
        val role = userDetails.roleAnalyticDescription
        setProfileAttribute("Role", role)
        setDimension(CustomDimension.Role, role)

        // The trimmed church area goes only to the dimension; no profile attribute is set for it.
        val churchArea = userDetails.churchArea?.trim()
        setDimension(CustomDimension.ChurchArea, churchArea)

        setProfileAttribute("Pros Area Name", userDetails.prosAreaName)
        setDimension(CustomDimension.TeachingAreaName, userDetails.prosAreaName)

        // The Long profile attribute is set only when the ID exists, while the dimension always
        // gets its string form or null.
        userDetails.prosAreaId?.let { prosAreaId ->
            setProfileAttribute("Pros Area ID", prosAreaId)
        }
        setDimension(CustomDimension.TeachingAreaId, userDetails.prosAreaId?.toString())

        setProfileAttribute("Mission Name", userDetails.missionName)
        setDimension(CustomDimension.Mission, userDetails.missionName)

        setDimension(CustomDimension.LeaderPosition, userDetails.leaderPosition?.analyticDescription)
    }

    /**
     * Reads from UserService rather than taking arguments, so call it after the role or type has
     * changed there.
     */
    fun onMissionaryRoleUpdated() {
        setDimension(CustomDimension.MissionaryRole, userService.missionaryRole?.analyticDescription)
        setDimension(CustomDimension.MissionaryType, userService.missionaryType?.analyticDescription)
    }
}
