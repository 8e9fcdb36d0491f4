/*
 * Shows the acknowledgements HTML in a WebView, with or without the About app bar. The HTML comes
 * from a StateFlow, so a new value recomposes and reloads the page. Both the system back gesture
 * and the bar's arrow call onBack.
 */
package org.valnoria.mobile.about.ux.about

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.R
import org.valnoria.mobile.about.ui.compose.AboutScaffold

/**
 * The open source licences (an HTML document), with the app bar when showAppBar is set; back
 * returns to the About content.
 */
@Composable
fun Acknowledgements(
    htmlAcknowledgementsFlow: StateFlow<String>,
    showAppBar: Boolean,
    onBack: () -> Unit,
) {
    // Starts from the flow's current value and recomposes whenever a new string is emitted.
    val html by htmlAcknowledgementsFlow.collectAsState()
    // Intercepts system back only while this composable is in the composition.
    BackHandler(onBack = onBack)
    // factory creates the WebView once; update runs again when html changes and loads it with no
    // base URL.
    val page = @Composable { modifier: Modifier ->
        AndroidView(
            factory = { context -> WebView(context) },
            update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) },
            modifier = modifier.fillMaxSize(),
        )
    }
    // With the bar, the Scaffold's padding keeps the page below it; without it, the page fills its
    // parent unpadded.
    if (showAppBar) {
        AboutScaffold(title = stringResource(R.string.about_acknowledgements), onBack = onBack) { paddingValues ->
            page(Modifier.padding(paddingValues))
        }
    } else {
        page(Modifier)
    }
}
