/*
 * Declares the navigation and external-action operations the app calls through one abstraction,
 * grouped into basic screen navigation, helpers, app launchers and communication intents. Routes
 * come in plain, result-returning, top-level and external kinds, each with its own entry point.
 * For routes that return data, getIntent supplies the intent that NavigationResultContract
 * launches. openSocialMedia and openApp hand a Boolean outcome back to the caller.
 */
package org.valnoria.areabook.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute
import org.valnoria.areabook.database.entities.Person

interface Navigator {

    //region Basic Navigation
    fun navigate(context: Context, route: NavigationRoute)
    fun navigate(context: Context, route: NavigationRouteWithResult)
    fun navigateTopLevel(context: Context, route: NavigationTopLevelRoute, clearTask: Boolean)
    fun navigateToExternalRoute(context: Context, route: NavigationExternalRoute)
    fun updateCurrentNavigationScreen(screen: NavigationScreen?)
    //endregion

    //region Navigate Helpers
    fun getIntent(context: Context, route: NavigationRouteWithResult): Intent
    /**
     * A launcher with this input type matches NavigationResultContract, whose parseResult then
     * turns the returned intent into a NavigationActivityResult.
     */
    fun navigateForResult(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<NavigationRouteWithResult>,
        route: NavigationRouteWithResult,
    )
    fun openGospelLibraryLinking(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>, onError: () -> Unit)
    fun openLink(context: Context, uri: String)
    fun addPhoneContact(context: Context, person: Person)
    //endregion

    //region Launch Apps
    fun openFacebookLink(context: Context, uri: String, appUri: String?)
    fun openFacebookMessengerLink(context: Context, uri: String)
    fun openSocialMedia(context: Context, packageName: String, message: String?): Boolean
    fun openApp(context: Context, appPackageName: String): Boolean
    /**
     * Default arguments declared here apply to every implementation, because Kotlin forbids
     * overriding functions from redeclaring them.
     */
    fun openAndroidSharesheet(activity: Activity, message: String? = null)
    //endregion

    //region Areabook Action Intents
    fun sendText(context: Context, phoneNumber: String?, message: String? = null)
    /**
     * Overload taking several recipients in one call; message again defaults to null.
     */
    fun sendText(context: Context, phoneNumbers: List<String>, message: String? = null)
    fun sendEmail(context: Context, emailInfo: EmailInfo)
    fun callPhone(context: Context, phoneNumber: String)
    fun sendWhatsApp(context: Context, phoneNumber: String?, message: String? = null)
    //endregion

}
