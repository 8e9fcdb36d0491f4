package org.valnoria.areabook.localservice

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.testing.AppHost

/**
 * The web service stand-in (stubs/) for tests that run through AppHost: started in-process, the
 * system property areabook.localService pointed at it, the device online, and the app's
 * LOCAL_SERVICE lane chosen in the app's own SettingsService as the lane screen stores it.
 */
object LocalServiceHost {
    private var service: LocalWebService? = null

    /** The missionary AppHost.storeAccountAndPin signs in ("user", its area and mission). */
    val hostUser: JsonObject = JsonParser.parseString(
        """{"cmisId": 1001, "first": "Elder", "last": "Hansen", "missionId": ${AppHost.AREA_MISSION_ID},
           "missionName": "Test Mission", "prosAreaId": ${AppHost.PROS_AREA_ID}, "prosAreaName": "Test Area",
           "roles": ["ROLE_MISSIONARY"]}"""
    ).asJsonObject

    /** Call after AppHost.prepare(). */
    fun start(store: LocalServiceStore): LocalServiceStore {
        // Frames only as the clock moves on (AppHost.idleUntil), so a screen's endless progress
        // animation (sign-out, sync progress) does not keep the main looper's idle() running forever.
        ShadowChoreographer.setPaused(true)
        service = LocalWebService(store).start()
        System.setProperty(LocalWebService.URL_PROPERTY, service!!.url)
        online()
        return store
    }

    /** The activity [from] starts next, once the frames that hand its navigation to the activity have run. */
    fun nextActivity(from: Activity): Activity {
        AppHost.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return AppHost.nextActivity(from)
    }

    fun url(): String = service!!.url

    /** The lane as SelectLaneViewModel.onLaneSelected stores it. */
    fun chooseLocalServiceLane() {
        val settings = AppHost.service<SettingsService>("getSettingsService")
        settings.laneType = LaneType.LOCAL_SERVICE
        settings.hasSelectedLane = true
    }

    /** Online, as a device on Wi-Fi is (Robolectric's network has no validated internet). */
    fun online() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    fun stop() {
        service?.close()
        service = null
        System.clearProperty(LocalWebService.URL_PROPERTY)
    }
}
