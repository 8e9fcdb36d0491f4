/*
 * Watches a handler's flow of pending external actions and, for each non-null action, runs it once
 * inside a composition effect by matching its type to an AppNavigator call. The flow is collected
 * with lifecycle awareness, and the effect is keyed on the action, so a new value starts a new
 * run. After the dispatch, resetAction is called with the action. Two branches report the
 * navigator's boolean result back through the action's callbacks.
 */
package org.valnoria.areabook.core.ui.actions

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.AppNavigator

@Composable
fun HandleExternalIntentAction(
    actionHandler: ExternalIntentActionHandler
) {
    val externalIntentAction by actionHandler.externalIntentActionFlow.collectAsStateWithLifecycle()

    // While the flow holds null, the composable returns early and starts no effect; a later
    // non-null value recomposes down to the effect below.
    val action = externalIntentAction ?: return

    val navigator = AppNavigator.navigator
    val context = LocalContext.current
    val activity = LocalActivity.current

    // Because the effect is keyed on the action, recomposing with the same action does not
    // dispatch it again, while a different action cancels and restarts the effect.
    LaunchedEffect(action) {
        when (action) {
            is ExternalIntentAction.OpenAndroidSharesheet -> {
                // The sharesheet needs an activity: when LocalActivity gives null, nothing opens
                // and no callback runs, yet the action is still reset below.
                activity?.let { activity -> navigator.openAndroidSharesheet(activity, action.message) }
            }
            is ExternalIntentAction.OpenSocialMedia -> {
                val opened = navigator.openSocialMedia(context, action.packageName, action.message)
                if (opened) {
                    action.onSuccess()
                } else {
                    action.onUnableToOpenSocialMedia()
                }
            }
            is ExternalIntentAction.OpenApp -> {
                val opened = navigator.openApp(context, action.appPackageName)
                if (opened) {
                    action.onSuccess()
                } else {
                    action.onAppNotFound()
                }
            }
            is ExternalIntentAction.OpenLink -> {
                navigator.openLink(context, action.uri)
            }
            is ExternalIntentAction.OpenFacebookLink -> {
                navigator.openFacebookLink(context, action.uri, action.appUri)
            }
            is ExternalIntentAction.SendWhatsApp -> {
                navigator.sendWhatsApp(context, action.phoneNumber, action.message)
            }
            is ExternalIntentAction.SendText -> {
                navigator.sendText(context, action.phoneNumbers, action.message)
            }
            is ExternalIntentAction.SendEmail -> {
                navigator.sendEmail(context, action.emailInfo)
            }
            is ExternalIntentAction.AddPhoneContact -> {
                navigator.addPhoneContact(context, action.person)
            }
            is ExternalIntentAction.CallPhone -> {
                navigator.callPhone(context, action.phoneNumber)
            }
        }
        // This is reached after whichever branch ran, unless a navigator call throws, and the
        // handled action is passed back to the handler.
        actionHandler.resetAction(action)
    }
}
