/*
 * Turns each navigation action from the handler into Android navigation: starting screens,
 * finishing the activity, returning a result or opening Gospel Library linking. Both
 * activity-result launchers are registered first, and their results go back into the handler. The
 * action flow is collected with lifecycle awareness, and a LaunchedEffect keyed on the action runs
 * handleAction before calling resetAction.
 */
package org.valnoria.areabook.core.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationActivityResult
import org.valnoria.areabook.core.navigation.NavigationResultContract
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.Navigator

@Composable
fun HandleNavigationAction(
    navigationActionHandler: NavigationActionHandler,
) {
    val navigator = AppNavigator.navigator
    val contract = NavigationResultContract(navigator)
    // A result with a null payload is dropped. With a payload, RESULT_OK goes to the success
    // handler and any other code goes to the failure handler.
    val navigationResultLauncher = rememberLauncherForActivityResult(contract) { navigationResult ->
        navigationResult.result?.let { navigationResultSerialized ->
            if (navigationResult.resultCode == Activity.RESULT_OK) {
                navigationActionHandler.handleSuccessfulNavigationResult(navigationResultSerialized)
            } else {
                navigationActionHandler.handleFailedNavigationResult(navigationResultSerialized)
            }
        }
    }

    val gospelLibraryLinkResultContract = ActivityResultContracts.StartActivityForResult()
    // Only RESULT_OK with non-null data is forwarded. The "resultLinksJson" extra itself may still
    // be null.
    val gospelLibraryLinkResultLauncher = rememberLauncherForActivityResult(gospelLibraryLinkResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                navigationActionHandler.handleGospelLibraryContentResult(data.getStringExtra("resultLinksJson"))
            }
        }
    }

    // This early return must come after both launchers are registered, so the remember calls run
    // in the same order on every composition.
    val action = navigationActionHandler.navigationActionFlow.collectAsStateWithLifecycle().value ?: return

    val context = LocalContext.current
    val activity = LocalActivity.current

    // The effect restarts only when a different action value arrives, and resetAction runs only
    // after handleAction returns.
    LaunchedEffect(action) {
        handleAction(action, context, activity, navigator, navigationResultLauncher, gospelLibraryLinkResultLauncher)
        navigationActionHandler.resetAction(action)
    }
}

private fun handleAction(
    action: NavigationAction,
    context: Context,
    activity: Activity?,
    navigator: Navigator,
    navigationResultLauncher: ManagedActivityResultLauncher<NavigationRouteWithResult, NavigationActivityResult>,
    gospelLibraryLinkResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // Inside this block, the navigate calls resolve against navigator.
    with(navigator) {
        when (action) {
            is NavigationAction.Navigate -> {
                navigate(context, action.route)

                // The next screen is started before this activity finishes, so the current screen
                // is replaced rather than left on the back stack. With no activity, nothing is
                // finished.
                if (action.popCurrentScreen)
                    activity?.finish()
            }
            is NavigationAction.NavigateTopLevel -> {
                navigateTopLevel(context, action.route, action.clearTask)
            }
            is NavigationAction.NavigateToExternalRoute -> {
                navigateToExternalRoute(context, action.route)
            }
            is NavigationAction.NavigateForResult -> {
                navigateForResult(context, navigationResultLauncher, action.route)

                if (action.popCurrentScreen)
                    activity?.finish()
            }
            is NavigationAction.ReturnNavigationResult -> {
                // The result is set before finish so the caller's launcher receives RESULT_OK
                // along with the "nav_result" extra.
                val data = Intent().apply {
                    putExtra("nav_result", action.result)
                }
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
            NavigationAction.Leave -> {
                activity?.finish()
            }
            // Unlike Leave, this also removes the task, and LeaveWithAnimation waits for the exit
            // transition before finishing.
            NavigationAction.LeaveAndRemoveTask -> {
                activity?.finishAndRemoveTask()
            }
            NavigationAction.LeaveWithAnimation -> {
                activity?.finishAfterTransition()
            }
            is NavigationAction.OpenGospelLibraryLinking -> {
                openGospelLibraryLinking(context, gospelLibraryLinkResultLauncher, action.onError)
            }
        }
    }
}
