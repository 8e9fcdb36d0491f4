/*
 * Adapts a Navigator to the AndroidX activity-result API. Launching a route builds its intent
 * through the navigator. The returned code and intent become a NavigationActivityResult, which
 * carries any NavigationResult serialized under the nav_result extra.
 */
package org.valnoria.areabook.core.navigation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult

internal class NavigationResultContract(
    private val navigator: Navigator
) : ActivityResultContract<NavigationRouteWithResult, NavigationActivityResult>() {

    override fun createIntent(context: Context, input: NavigationRouteWithResult): Intent =
        navigator.getIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): NavigationActivityResult {
        val navigationResult = getNavigationResult(resultCode, intent)
        return NavigationActivityResult(resultCode, navigationResult)
    }

    private fun getNavigationResult(resultCode: Int, intent: Intent?): NavigationResult? {
        // Canceled or any other non-OK code gives a null result, even if the intent holds the
        // extra.
        if (resultCode != RESULT_OK) return null

        // A missing intent, a missing extra or a value of another type all give null instead of
        // throwing.
        return intent?.getSerializableExtra(IntentNavigationResult) as? NavigationResult
    }

}

internal const val IntentNavigationResult = "nav_result"
