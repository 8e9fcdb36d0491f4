/*
 * Lays out a scrollable, read-only training page from resources: a full-width illustration, a
 * headline, then an HTML-formatted body text. The public entry point wraps the page in the app's
 * child drawer scaffold. The page reads no state from the view model, which is handed only to the
 * scaffold and the dialog handler.
 */
package org.valnoria.areabook.feature.referrals.training

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.referrals.R

@Composable
fun Uncontacted24HourTrainingScreen(viewModel: Uncontacted24HourTrainingViewModel, drawerViewModel: DrawerViewModel) {
    // The arguments after screen are positional: the content lambda, then null, then an empty
    // lambda, so their meaning follows the scaffold's parameter order.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.UNCONTACTED_24_HOUR_TRAINING,
        { ScreenContent(viewModel) },
        null,
        { }
    )
}

@Composable
private fun ScreenContent(model: Uncontacted24HourTrainingViewModel) {
    DialogHandler(model)

    // Padding comes after verticalScroll, so the 16 dp bottom gap sits inside the scrolled content
    // and shows only once the user reaches the end. rememberScrollState keeps the scroll offset
    // across recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent()
    }
}

@Composable
private fun ScrollableContent() {
    // Children stack top to bottom in the Column in this order. Only the two texts use sideGutter
    // insets, so the image runs edge to edge.
    InspirationWebsiteImage()
    ImportanceOfContactWithin24HourTitle()
    Uncontacted24HourTrainingTextBody()
}

@Composable
private fun ImportanceOfContactWithin24HourTitle() {
    Text(
        text = stringResource(R.string.referred_person_training_title),
        modifier = Modifier
            .padding(start = sideGutter, top = 12.dp, end = sideGutter),
        style = MaterialTheme.typography.headlineSmall
    )
}

@Composable
private fun InspirationWebsiteImage() {
    val ddPainter = painterResource(R.drawable.referred_person)
    // Width over height of the drawable: for example, 1200×800 gives 1.5, so at 360 dp wide the
    // image is 240 dp tall. aspectRatio needs a positive, finite value, so the drawable must
    // report an intrinsic size.
    val ratio = ddPainter.intrinsicSize.width / ddPainter.intrinsicSize.height

    Image(
        painter = ddPainter,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(ratio)
            .fillMaxWidth()
    )
}

@Composable
private fun Uncontacted24HourTrainingTextBody() {
    // Parses the resource's HTML markup into styled spans, so the formatting lives in the string
    // resource rather than in code.
    val fromHtml = AnnotatedString.fromHtml(stringResource(R.string.referred_person_training_body_html))

    Text(
        text = fromHtml,
        modifier = Modifier
            .padding(start = sideGutter, top = 16.dp, end = sideGutter),
        style = MaterialTheme.typography.bodyMedium
    )
}
