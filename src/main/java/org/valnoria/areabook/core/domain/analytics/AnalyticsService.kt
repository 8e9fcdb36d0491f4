/*
 * Base class for analytics backends: subclasses implement the abstract hooks that talk to one SDK,
 * while this class decides what is sent and when. init primes a backend with the device id, the
 * user details and the missionary role. The update methods recompute dimensions from UserService
 * or the given UserDetails and push them through setDimension. postEvent adds device and
 * navigation context to an event and then hands it to tagEvent.
 */
package org.valnoria.areabook.core.domain.analytics

import android.app.Application
import android.content.res.Configuration
import java.time.Instant
import java.util.Locale
import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.attributes.CustomDimension
import org.valnoria.areabook.core.analytics.attributes.ProfileAttribute
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService
import org.valnoria.areabook.core.domain.navigation.displayName
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.domain.user.roleAnalyticDescription
import org.valnoria.areabook.core.extensions.correctedLanguage
import org.valnoria.areabook.core.versionCode
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationScreen

abstract class AnalyticsService(
    private val application: Application,
    private val navigationScreenService: NavigationScreenService,
    private val userService: UserService,
    private val networkUtil: NetworkUtil
) {

    abstract fun initialize(application: Application)


    abstract fun setProfileAttribute(
        profileAttribute: ProfileAttribute,
        attributeValue: String?
    )

    abstract fun setProfileAttribute(
        profileAttribute: ProfileAttribute,
        attributeValue: Long
    )

    abstract fun setDimension(
        dimension: CustomDimension,
        value: String?
    )

    abstract fun registerPushToken(token: String)


    abstract fun tagScreen(screen: NavigationScreen)
    abstract fun tagEvent(event: AnalyticEvent)


    abstract fun sendQueuedEvents()


    /*
     * End abstract
     *
     */

    private fun addCommonEventAttributes(event: AnalyticEvent) {
        // Mutates the caller's event in place; the values are read at posting time, so they
        // describe the device and screen when the event is posted, not when it was built.
        event.addTextAttribute(AnalyticTextAttribute.Language, Locale.getDefault().correctedLanguage)
        // Any orientation other than landscape, including an undefined one, is reported as
        // Portrait.
        event.addTextAttribute(AnalyticTextAttribute.Orientation, if (application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait")
        event.addTextAttribute(AnalyticTextAttribute.OnlineConnection, networkUtil.isOnline().getAnalyticDescription())
        event.addTextAttribute(AnalyticTextAttribute.MeteredConnection, networkUtil.isActiveNetworkMetered().getAnalyticDescription())
        event.addTextAttribute(AnalyticTextAttribute.OwnArea, userService.isUserSyncedIntoOwnArea.getAnalyticDescription())
        // The current and previous screen attributes are omitted whenever the navigation service
        // holds null for them.
        navigationScreenService.currentScreen?.let {
            event.addTextAttribute(AnalyticTextAttribute.CurrentScreen, it.displayName)
        }
        navigationScreenService.previousScreen?.let {
            event.addTextAttribute(AnalyticTextAttribute.PreviousScreen, it.displayName)
        }
        event.addTextAttribute(AnalyticTextAttribute.AppVersionCode, versionCode.toString())
        // Milliseconds since the Unix epoch, written as decimal text.
        event.addTextAttribute(AnalyticTextAttribute.ClientEventTime, Instant.now().toEpochMilli().toString())
    }

    /**
     * Order matters: initialize runs first so the SDK is set up before the profile and dimension
     * calls that follow it.
     */
    fun init(application: Application) {
        initialize(application)
        setProfileAttribute(ProfileAttribute.DeviceId, userService.deviceId)
        onUserDetailsUpdated(userService.userDetails)
        onMissionaryRoleUpdated()
    }

    fun onMissionaryRoleUpdated() {
        // A null role or type is passed on as null, leaving it to each backend to handle.
        setDimension(CustomDimension.MissionaryRole, userService.missionaryRole?.getAnalyticDescription())
        setDimension(CustomDimension.MissionaryType, userService.missionaryType?.getAnalyticDescription())
    }

    fun onUserDetailsUpdated(userDetails: UserDetails) {
        setDimension(CustomDimension.Role, userDetails.roleAnalyticDescription)
        // The church area is trimmed of surrounding whitespace, and the numeric area id is sent as
        // text; for example, 1234 becomes "1234".
        setDimension(CustomDimension.ChurchArea, userDetails.churchArea?.trim())
        setDimension(CustomDimension.TeachingAreaName, userDetails.prosAreaName)
        setDimension(CustomDimension.TeachingAreaId, userDetails.prosAreaId?.toString())
        setDimension(CustomDimension.Mission, userDetails.missionName)
        setDimension(CustomDimension.LeaderPosition, userDetails.leaderPosition?.getAnalyticDescription())
        setDimension(CustomDimension.ChurchAccountId, userDetails.churchAccountId)
    }

    /**
     * Login sets exactly the same dimensions as a details update; the missionary role dimensions
     * are not refreshed here.
     */
    fun onUserLogin(userDetails: UserDetails) {
        onUserDetailsUpdated(userDetails)
    }

    fun postEvent(event: AnalyticEvent) {
        // Any exception from enrichment or from the backend is logged and swallowed, so a failing
        // backend neither breaks the caller nor stops Analytics from reaching the next service.
        try {
            addCommonEventAttributes(event)
            tagEvent(event)
        } catch (e: Exception) {
            Logs.e("error posting analytic event", e)
        }
    }
}
