/*
 * Shows one message inside a drawer scaffold, with the title bar and the body each collecting the
 * view model's messageFlow on their own. While the flow holds null, the body shows a loading
 * indicator and the title falls back to a string resource. Once a message arrives, its note is
 * wrapped in an HTML page styled with the current theme colors and loaded into an Android WebView
 * embedded in a scrolling column.
 */
package org.valnoria.areabook.feature.messages.message

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.messages.R

@Composable
fun MessageScreen(
    viewModel: MessageViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MESSAGE,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: MessageViewModel
) {
    // Placed before the null check so dialogs are still handled while the message is loading; the
    // early return below would otherwise skip it.
    DialogHandler(model)

    // The elvis return leaves the composable early, so the column and WebView are composed only
    // once a non-null message has been emitted.
    val messageInfo = model.messageFlow.collectAsStateWithLifecycle().value ?:
        return PageLoadingProgressIndicator()

    // Colors are read here in composable scope because the AndroidView factory and update lambdas
    // are not composable and cannot read MaterialTheme.
    val surfaceColor = MaterialTheme.colorScheme.background
    val primaryColor = MaterialTheme.colorScheme.onSurface
    val secondaryColor = MaterialTheme.colorScheme.secondary

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory builds the WebView once; update then loads the full page and runs again when
        // recomposition supplies new captured values such as a changed message or theme colors.
        AndroidView(
            factory = { context -> createWebView(surfaceColor, context) },
            modifier = Modifier.padding(
                start = sideGutter,
                top = 16.dp,
                end = sideGutter,
                bottom = 16.dp
            ),
            update = { webView ->
                webView.loadDataWithBaseURL(
                    null,
                    getHtmlNote(messageInfo.noteWithoutTitle, primaryColor, secondaryColor),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        )
    }
}

private fun createWebView(surfaceColor: Color, context: Context): WebView {
    return WebView(context).apply {
        // The page's HTML sets no body background, so the WebView's own background is what shows
        // behind the text.
        setBackgroundColor(surfaceColor.toArgb())
    }
}

@Composable
private fun TitleContent(model: MessageViewModel) {
    // While the flow is still null, the title falls back to the message string resource.
    Text(
        text = model.messageFlow.collectAsStateWithLifecycle().value?.title
            ?: stringResource(R.string.message)
    )
}

/**
 * Builds a minimal HTML page whose body text uses the primary color and whose links use a color
 * derived from the secondary color, with the note placed inside a single div.
 */
private fun getHtmlNote(note: String?, primaryColor: Color, secondaryColor: Color): String {
    // CSS hex colors are RRGGBBAA, so the alpha byte moves from the front to the end
    val formattedPrimaryColor = String.format("%06X", (0xFFFFFFFF and primaryColor.toArgb().toLong()))
    // Masking with 0xFFFFFFFF turns a negative Int, which is any color with alpha of 0x80 or more,
    // into a positive Long so it formats as eight hex digits; opaque black 0xFF000000 gives
    // "FF000000", which becomes "000000FF".
    val primaryColorString = formattedPrimaryColor.substring(2) + formattedPrimaryColor.substring(0, 2)

    val formattedArgb = String.format("%06X", (0xFFFFFFFF and secondaryColor.toArgb().toLong()))
    val argb = formattedArgb.substring(2) + formattedPrimaryColor.substring(0, 2)

    return """
            <html>
                <head>
                    <style>
                        body {
                            color: #$primaryColorString;
                        }
                        a {
                            color: #$argb;
                        }
                    </style>
                </head>
                <body>
                    <div>$note</div>
                </body>
            </html>
    """.trimIndent()
}
