package org.valnoria.mobile.about.ux.about

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import co.touchlab.kermit.Logger
import coil.ImageLoader
import coil.compose.AsyncImage
import okhttp3.OkHttpClient
import org.valnoria.areabook.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.ui.compose.AboutScaffold
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetInterceptor

/**
 * Chooses between a bare layout and a scaffolded one. Only the scaffolded branch uses
 * appInstanceId and onCopyAppInstanceId, because only it composes the info action and
 * InformationDialog.
 */
@Composable
fun AboutContent(
    terms: Terms,
    privacy: Privacy,
    copyright: String,
    appInstanceId: String,
    showAcknowledgements: () -> Unit,
    showAppBar: Boolean,
    onCopyAppInstanceId: () -> Unit,
    onLogoImageClicked: ((Int) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    isDarkMode: Boolean,
) {
    val context = LocalContext.current
    val showInfoDialog = remember { mutableStateOf(false) }
    // Held here rather than in ChurchLogo, so both branches share one counter owned by this
    // composable; the layout below only reads and increments it.
    val devClickCount = remember {
        mutableIntStateOf(0)
    }

    // Without the app bar there is no info button, so the dialog is never composed and the copy
    // callback can't fire.
    if (showAppBar.not()) {
        AboutScaffoldContent(
            context = context,
            terms = terms,
            privacy = privacy,
            showAcknowledgements = showAcknowledgements,
            onLogoImageClicked = onLogoImageClicked,
            devClickCount = devClickCount,
            copyright = copyright,
            isDarkMode = isDarkMode,
        )
    } else {
        AboutScaffold(
            title = stringResource(R.string.about_title),
            onBack = onBack,
            actions = {
                IconButton(onClick = { showInfoDialog.value = true }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            },
        ) { paddingValues ->
            AboutScaffoldContent(
                context = context,
                terms = terms,
                privacy = privacy,
                showAcknowledgements = showAcknowledgements,
                onLogoImageClicked = onLogoImageClicked,
                devClickCount = devClickCount,
                copyright = copyright,
                isDarkMode = isDarkMode,
                modifier = Modifier.padding(paddingValues),
            )
        }

        // The dialog receives the state object itself rather than its current value, so it sees
        // changes made by the info button.
        InformationDialog(showInfoDialog, appInstanceId) { onCopyAppInstanceId() }
    }
}

@Composable
fun AboutScaffoldContent(
    context: Context,
    terms: Terms,
    privacy: Privacy,
    showAcknowledgements: () -> Unit,
    onLogoImageClicked: ((Int) -> Unit)?,
    devClickCount: MutableState<Int>,
    copyright: String,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The URL from Terms is parsed as given and passed to whichever app handles ACTION_VIEW;
        // the same URL is shown as the supporting text.
        ListItem(
            headlineContent = { Text(text = stringResource(R.string.about_terms_of_use)) },
            modifier = Modifier.clickable(onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(terms.url))
                context.startActivity(intent)
            }),
            supportingContent = { Text(text = terms.url) },
        )
        ListItem(
            headlineContent = { Text(text = stringResource(R.string.about_privacy)) },
            modifier = Modifier.clickable(onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacy.url))
                context.startActivity(intent)
            }),
            supportingContent = { Text(text = privacy.url) },
        )
        // Has no navigation of its own and just calls showAcknowledgements; in AboutScreen, that
        // callback flips the visibility flow that swaps this content out.
        ListItem(
            headlineContent = { Text(text = stringResource(R.string.about_open_source_licenses)) },
            modifier = Modifier.clickable(onClick = {
                showAcknowledgements()
            }),
        )

        ChurchLogo(
            isDarkMode = isDarkMode,
            devClickCount = devClickCount,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally),
            onLogoImageClicked = onLogoImageClicked,
        )

        Text(
            text = copyright,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Entry point that wires AboutViewModel to the content. licenseAssetHtmlFilename names a file in
 * the application's assets, and isDarkMode defaults to the system theme.
 */
@Composable
fun AboutScreen(
    licenseAssetHtmlFilename: String = "licenses.html",
    isDarkMode: Boolean = isSystemInDarkTheme(),
    onBack: () -> Unit,
    showAppBar: Boolean = true,
) {
    var context = LocalContext.current

    // Finds the hosting Activity behind any ContextWrapper layers
    var activity: Activity? = null
    // Unwraps the context one layer at a time. For example, with a theme wrapper around the
    // Activity, the first pass fails the Activity check, steps to baseContext and finds the
    // Activity on the second pass. If no Activity is found, activity stays null and the factory
    // gets a null application and null extras.
    while (context is ContextWrapper) {
        if (context is Activity) {
            activity = context
            break
        }
        context = context.baseContext
    }
    val factory = SavedStateViewModelFactory(
        activity?.application,
        LocalSavedStateRegistryOwner.current,
        activity?.intent?.extras,
    )

    val aboutViewModel: AboutViewModel = viewModel(factory = factory)
    // This call sits in the composable body, so it runs on every recomposition of AboutScreen, not
    // once.
    aboutViewModel.syncLegal()

    val aboutUtil = aboutViewModel.aboutUtil
    val fileName = licenseAssetHtmlFilename
    // An asset that can't be read leaves the acknowledgements empty
    val htmlString = try {
        // The asset is read and pushed into the view model on each recomposition. Because of the
        // catch, a missing file yields an empty string instead of an exception.
        aboutUtil.application.assets.open(fileName)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
    } catch (e: Exception) {
        Logger.e(e) { "Unable to open $fileName." }
        ""
    }

    // Writes the mutable backing flow directly, while Acknowledgements later receives the
    // read-only htmlAcknowledgementsFlow.
    aboutViewModel._htmlAcknowledgementsFlow.value = htmlString

    val termsState by aboutViewModel.termsUrlFlow.collectAsState()
    val privacyState by aboutViewModel.privacyUrlFlow.collectAsState()
    val copyrightState by aboutViewModel.copyrightNoticeFlow.collectAsState()
    val acknowledgementsIsVisibleFlow by aboutViewModel.acknowledgementsIsVisibleFlow.collectAsState()

    // A single boolean flow decides which screen is shown, so showing or hiding the
    // acknowledgements is a change to that flow's value, not a navigation step.
    if (!acknowledgementsIsVisibleFlow) {
        val appInstanceId: String = aboutViewModel.appInstanceId
        // The copy action reads appInstanceId from aboutPrefs at tap time and labels the clip with
        // the app_id string. The dialog shows the value read from the view model when this branch
        // composed. onLogoImageClicked is null here, so logo taps are not counted on this screen.
        AboutContent(
            terms = termsState,
            privacy = privacyState,
            copyright = copyrightState,
            appInstanceId = appInstanceId,
            showAcknowledgements = { aboutViewModel._acknowledgementsIsVisibleFlow.value = true },
            showAppBar = showAppBar,
            onCopyAppInstanceId = {
                val uuid = aboutViewModel.aboutPrefs.appInstanceId
                val clipboardManager = aboutUtil.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(aboutUtil.application.getString(R.string.app_id), uuid)
                clipboardManager.setPrimaryClip(clip)
            },
            onLogoImageClicked = null,
            onBack = onBack,
            isDarkMode = isDarkMode,
        )
    } else {
        // Back from the acknowledgements calls hideAcknowledgements, and the next collected value
        // of the visibility flow brings AboutContent back.
        Acknowledgements(
            aboutViewModel.htmlAcknowledgementsFlow,
            showAppBar = showAppBar,
            onBack = aboutViewModel::hideAcknowledgements,
        )
    }
}

/**
 * Shows the logo loaded through Coil from an image asset ID, with the bundled drawable as a
 * stand-by, and reports each tap count to onLogoImageClicked.
 */
@Composable
fun ChurchLogo(
    isDarkMode: Boolean,
    devClickCount: MutableState<Int>,
    modifier: Modifier,
    onLogoImageClicked: ((Int) -> Unit)?,
) {
    val context = LocalContext.current
    Box(modifier = modifier) {
        val interactionSource = remember { MutableInteractionSource() }
        // Remembered so the loader and its OkHttp client are built once per composition, not per
        // frame. Cache headers are ignored, and ImageAssetInterceptor is added to the loader's
        // components.
        val imageLoader = remember {
            ImageLoader.Builder(context)
                .okHttpClient(OkHttpClient().newBuilder().build())
                .respectCacheHeaders(false)
                .components { add(ImageAssetInterceptor()) }
                .build()
        }
        // Dark mode selects both the remote asset ID string and the local drawable. The same
        // drawable serves as placeholder, error and fallback, so a failed or null load still shows
        // the symbol. Height is kept between 120 and 300 dp.
        AsyncImage(
            model = ImageAsset(
                ImageAssetId(stringResource(if (isDarkMode) R.string.church_symbol_dark_image_asset_id else R.string.church_symbol_image_asset_id)),
            ),
            contentDescription = stringResource(R.string.logo),
            imageLoader = imageLoader,
            placeholder = painterResource(id = if (isDarkMode) R.drawable.church_symbol_dark else R.drawable.church_symbol),
            error = painterResource(id = if (isDarkMode) R.drawable.church_symbol_dark else R.drawable.church_symbol),
            fallback = painterResource(id = if (isDarkMode) R.drawable.church_symbol_dark else R.drawable.church_symbol),
            modifier = Modifier
                .align(Alignment.Center)
                .heightIn(min = 120.dp, max = 300.dp)
                .combinedClickable(interactionSource = interactionSource, indication = null, onClick = {
                    if (onLogoImageClicked != null) {
                        // Counting happens only when a callback exists. The counter is never reset
                        // here, so the third tap passes 3, the fourth passes 4, and so on.
                        devClickCount.value++
                        onLogoImageClicked(devClickCount.value)
                    }
                })
        )
    }
}
