/*
 * Gives subclasses one view model that holds dialog state and exposes three streams of one-off UI
 * requests: navigation, on-screen actions and external intents. Each handler interface is met by
 * forwarding every call to a private implementation object, so a request made through the view
 * model is emitted on that object's flow. Dialog state is stored directly on this class, and
 * dismissal uses DialogViewModel's own default body. Once an action has been handled, it goes back
 * through the resetAction overload for its type to the handler that owns it.
 */
package org.valnoria.areabook.core.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute
import org.valnoria.areabook.core.ui.actions.ExternalIntentAction
import org.valnoria.areabook.core.ui.actions.ExternalIntentActionHandler
import org.valnoria.areabook.core.ui.actions.ExternalIntentActionHandlerImpl
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.actions.NavigationActionHandler
import org.valnoria.areabook.core.ui.actions.NavigationActionHandlerImpl
import org.valnoria.areabook.core.ui.actions.ScreenAction
import org.valnoria.areabook.core.ui.actions.ScreenActionHandler
import org.valnoria.areabook.core.ui.actions.ScreenActionHandlerImpl
import org.valnoria.areabook.core.ui.dialog.DialogViewModel
import org.valnoria.areabook.database.entities.Person

/**
 * Abstract, so every concrete screen view model inherits the same delegation; the class adds no
 * behaviour beyond routing calls to the matching handler.
 */
abstract class AppViewModel :
    ViewModel(),
    DialogViewModel,
    NavigationActionHandler,
    ScreenActionHandler,
    ExternalIntentActionHandler
{

    // Each view model instance gets its own three handlers, so actions from one screen's view
    // model never appear on another's flows.
    private val navigationActionHandler = NavigationActionHandlerImpl()
    private val screenActionHandler = ScreenActionHandlerImpl()
    private val externalIntentActionHandler = ExternalIntentActionHandlerImpl()

    // Starts as null; the type is Any?, so any object can be posted as the current dialog state.
    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    // A getter rather than a stored field, so every read returns the handler's own flow and there
    // is only one source of emitted actions.
    override val navigationActionFlow
        get() = navigationActionHandler.navigationActionFlow

    override val screenActionFlow
        get() = screenActionHandler.screenActionFlow

    override val externalIntentActionFlow
        get() = externalIntentActionHandler.externalIntentActionFlow

    override fun addPhoneContact(person: Person) = externalIntentActionHandler.addPhoneContact(person)

    override fun callPhone(phoneNumber: String) = externalIntentActionHandler.callPhone(phoneNumber)

    override fun copyToClipboard(text: String) = screenActionHandler.copyToClipboard(text)

    // The qualified super call picks DialogViewModel's default implementation, so none of the
    // action handlers is involved in closing a dialog.
    override fun dismissDialog() = super<DialogViewModel>.dismissDialog()

    override fun handleFailedNavigationResult(result: NavigationResult) = navigationActionHandler.handleFailedNavigationResult(result)

    // The nullable JSON string is passed on unchanged; any parsing or null handling is left to the
    // navigation handler.
    override fun handleGospelLibraryContentResult(resultLinksJson: String?) = navigationActionHandler.handleGospelLibraryContentResult(resultLinksJson)

    override fun handleRequestPermissionResult(granted: Boolean) = screenActionHandler.handleRequestPermissionResult(granted)

    override fun handleSuccessfulNavigationResult(result: NavigationResult) = navigationActionHandler.handleSuccessfulNavigationResult(result)

    override fun leave() = navigationActionHandler.leave()

    override fun leaveAndRemoveTask() = navigationActionHandler.leaveAndRemoveTask()

    override fun leaveWithAnimation() = navigationActionHandler.leaveWithAnimation()

    // This overload and the next are chosen by the route's static type, and both forward the
    // popCurrentScreen flag untouched.
    override fun navigate(route: NavigationRoute, popCurrentScreen: Boolean) = navigationActionHandler.navigate(route, popCurrentScreen)

    override fun navigate(route: NavigationRouteWithResult, popCurrentScreen: Boolean) = navigationActionHandler.navigate(route, popCurrentScreen)

    override fun navigateToExternalRoute(route: NavigationExternalRoute) = navigationActionHandler.navigateToExternalRoute(route)

    override fun navigateTopLevel(route: NavigationTopLevelRoute, clearTask: Boolean) = navigationActionHandler.navigateTopLevel(route, clearTask)

    override fun openAndroidSharesheet(message: String?) = externalIntentActionHandler.openAndroidSharesheet(message)

    // The success and not-found callbacks are handed to the handler as they are, so the handler
    // decides which one runs and when.
    override fun openApp(appPackageName: String, onSuccess: () -> Unit, onAppNotFound: () -> Unit) = externalIntentActionHandler.openApp(appPackageName, onSuccess, onAppNotFound)

    override fun openFacebookLink(uri: String, appUri: String?) = externalIntentActionHandler.openFacebookLink(uri, appUri)

    override fun openGospelLibraryLinking(onError: () -> Unit) = navigationActionHandler.openGospelLibraryLinking(onError)

    override fun openLink(uri: String) = externalIntentActionHandler.openLink(uri)

    override fun openSocialMedia(packageName: String, message: String?, onSuccess: () -> Unit, onUnableToOpenSocialMedia: () -> Unit) = externalIntentActionHandler.openSocialMedia(packageName, message, onSuccess, onUnableToOpenSocialMedia)

    override fun requestPermission(permission: String) = screenActionHandler.requestPermission(permission)

    override fun returnNavigationResult(result: NavigationResult) = navigationActionHandler.returnNavigationResult(result)

    override fun sendEmail(emailAddress: String) = externalIntentActionHandler.sendEmail(emailAddress)

    override fun sendEmail(emailInfo: EmailInfo) = externalIntentActionHandler.sendEmail(emailInfo)

    override fun sendText(phoneNumber: String?, message: String?) = externalIntentActionHandler.sendText(phoneNumber, message)

    // The list overload sits beside the single-number one above, and both route to the same
    // external-intent handler.
    override fun sendText(phoneNumbers: List<String>, message: String?) = externalIntentActionHandler.sendText(phoneNumbers, message)

    override fun sendWhatsApp(phoneNumber: String?, message: String?) = externalIntentActionHandler.sendWhatsApp(phoneNumber, message)

    override fun showToast(message: String, duration: Int) = screenActionHandler.showToast(message, duration)

    // The three resetAction overloads are resolved by the action's static type, and each goes back
    // to the handler whose flow emitted that kind of action.
    override fun resetAction(action: ExternalIntentAction) = externalIntentActionHandler.resetAction(action)

    override fun resetAction(action: NavigationAction) = navigationActionHandler.resetAction(action)

    override fun resetAction(action: ScreenAction) = screenActionHandler.resetAction(action)
}
