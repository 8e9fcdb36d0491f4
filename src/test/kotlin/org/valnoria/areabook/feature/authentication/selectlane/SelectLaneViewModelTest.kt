/*
 * Makes the app see a developer device by registering a package and a content provider. The
 * provider's single row gives a dev-info JSON with an expiry timestamp and dev mode on, and the
 * app is then started at sign-in. With the expiry an hour ahead, the login view model has dev
 * mode, asks for a lane before signing in, and opens the lane screen. Lane choices there update
 * SyncPreferences and the app's own SettingsService, which the test reads back. With the expiry in
 * the past, dev mode is off.
 */
package org.valnoria.areabook.feature.authentication.selectlane

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.feature.authentication.R
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * From the app's start on a developer's device (the MobileDev app installed and its dev mode not
 * expired, as SettingsService.loadDevMode reads it): sign-in asks for a lane first; the lane screen,
 * opened from sign-in, stores the chosen lane, LOCAL_SERVICE pointing the app's URLs at the web
 * service stand-in; only the MTC lane forces the MTC data sync. Without dev mode there is no lane choice.
 */
@RunWith(RobolectricTestRunner::class)
class SelectLaneViewModelTest {

    /** The MobileDev app's provider (MobileDevUtil.DATA_QUERY_URI): one row, the DevInfoDto as JSON. */
    class DevInfoProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the query arguments and always returns one data column with one row. The row is
         * built from expireTs at query time, so the value the current test set is what the app
         * reads.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("data")).apply { addRow(arrayOf("""{"expireTs": $expireTs, "devModeEnabled": true}""")) }
        /**
         * Only query returns data; the other operations return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        AppHost.prepare()
        // Started so the LOCAL_SERVICE lane has a URL to resolve to.
        LocalServiceHost.start(LocalServiceStore())
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun devModeAsksForALaneAndTheLocalServiceLanePointsAtTheStandIn() {
        // 60 * 60 * 1000 ms puts the expiry one hour ahead.
        installMobileDev(expiresInMillis = 60 * 60 * 1000L)
        val login = AppHost.startApp()
        val loginViewModel = AppHost.viewModel<LoginViewModel>(login)
        assertTrue(loginViewModel.hasDevMode)
        loginViewModel.onLoginClicked()
        // Sign-in is held back by a dialog titled with the select_lane string.
        assertEquals(login.getString(R.string.select_lane), (loginViewModel.dialogStateFlow.value as MessageDialogState).title)

        loginViewModel.onSelectLaneClicked()
        val lane = LocalServiceHost.nextActivity(login)
        assertEquals(SelectLaneActivity::class.java, lane.javaClass)
        val viewModel = AppHost.viewModel<SelectLaneViewModel>(lane)
        // This is the settings service the app itself holds, so the assertions see what the lane
        // screen wrote.
        val settings = AppHost.service<SettingsService>("getSettingsService")
        val syncPreferences = SyncPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())

        // MTC sets the forced MTC sync flag, and choosing a different lane afterwards clears it.
        viewModel.onLaneSelected(LaneType.MTC)
        assertEquals(true, syncPreferences.forceMTCGetCommandsDataSync)
        viewModel.onLaneSelected(LaneType.LOCAL_SERVICE)
        assertEquals(false, syncPreferences.forceMTCGetCommandsDataSync)
        assertTrue(settings.hasSelectedLane)
        // Both URLs are the local service's base URL plus a fixed path, one for the web service
        // and one for the sync API.
        assertEquals("${LocalServiceHost.url()}ws/areabook/v5.3/", settings.urlForSelectedLane)
        assertEquals("${LocalServiceHost.url()}api/sync/", settings.syncApiServiceUrlForSelectedLane)
    }

    @Test
    fun expiredDevModeOffersNoLaneChoice() {
        // The expiry lies one second in the past, so the provider reports an expired timestamp.
        installMobileDev(expiresInMillis = -1000L)
        val login = AppHost.startApp()
        assertFalse(AppHost.viewModel<LoginViewModel>(login).hasDevMode)
    }

    private fun installMobileDev(expiresInMillis: Long) {
        // Kept in the companion so the provider instance, which Robolectric creates, reads the
        // value this test set.
        expireTs = System.currentTimeMillis() + expiresInMillis
        // Registers a package named org.valnoria.dev and the provider under that package's
        // DevInfoContentProvider authority, before the app starts.
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.valnoria.dev"
            applicationInfo = ApplicationInfo().apply { packageName = "org.valnoria.dev" }
        })
        Robolectric.setupContentProvider(DevInfoProvider::class.java, "org.valnoria.dev.DevInfoContentProvider")
    }

    companion object {
        /**
         * Only installMobileDev sets it, so each test sets it before starting the app.
         */
        @JvmStatic
        var expireTs = 0L
    }
}
