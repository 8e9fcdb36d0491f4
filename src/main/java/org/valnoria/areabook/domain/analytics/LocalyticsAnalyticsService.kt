/*
 * Sends analytics through the Localytics SDK by implementing each hook of AnalyticsService. Every
 * send first checks isMuted and does nothing when muted. Setup through autoIntegrate is not gated,
 * so the SDK is initialised even when muted. Custom dimensions use each CustomDimension's index as
 * the slot number.
 */
package org.valnoria.areabook.domain.analytics

import android.app.Application
import com.localytics.androidx.Localytics
import javax.inject.Inject
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.domain.navigation.NavigationService
import org.valnoria.areabook.domain.navigation.displayName
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.isProdFlavor

class LocalyticsAnalyticsService @Inject constructor (
    application: Application,
    navigationService: NavigationService,
    val settingsService: SettingsService,
    userService: UserService,
    networkUtil: NetworkUtil
) : AnalyticsService(application, navigationService, userService, networkUtil) {

    /**
     * Muted only when both hold: this is the prod flavor and dev mode is on. Any other combination
     * sends normally.
     */
    private fun isMuted() = isProdFlavor() && settingsService.hasDevMode

    override fun tagEvent(event: AnalyticEvent) {
        if (!isMuted()) {
            Localytics.tagEvent(event.name, event.attributes)
        }
    }

    override fun setProfileAttribute(attributeName: String, attributeValue: String?) {
        if (!isMuted()) {
            Localytics.setProfileAttribute(attributeName, attributeValue)
        }
    }

    override fun setProfileAttribute(attributeName: String, attributeValue: Long) {
        if (!isMuted()) {
            Localytics.setProfileAttribute(attributeName, attributeValue)
        }
    }

    override fun tagScreen(screen: NavigationScreen) {
        if (!isMuted()) {
            Localytics.tagScreen(screen.displayName)
        }
    }

    override fun setDimension(dimension: CustomDimension, value: String?){
        if (!isMuted()) {
            // A null value is sent as "Not Available", so the dimension is overwritten rather than
            // left unchanged.
            Localytics.setCustomDimension(dimension.index, value ?: DIMENSION_DEFAULT)
        }
    }

    override fun initialize(application: Application) {
        Localytics.autoIntegrate(application)
    }
}

private const val DIMENSION_DEFAULT = "Not Available"
