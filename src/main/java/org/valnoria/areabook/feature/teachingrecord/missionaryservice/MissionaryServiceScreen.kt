/*
 * Builds the scrollable missionary-service page inside the app's drawer scaffold, with most of its
 * text read from string resources. The page stacks a themed header, two intro paragraphs, a
 * bordered card and a quote section. The header is a banner image with a light-rays overlay whose
 * color follows the saved ColorTheme. The card holds a note, a heading, three numbered points and
 * a plan-a-lesson button. The quote section turns a drawable into a Base64 string for Photo and
 * colors the quoted title of a talk reference. The only two taps, the button and the talk line, go
 * straight to MissionaryServiceViewModel callbacks.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.ByteArrayOutputStream
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.Photo
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun MissionaryServiceScreen(
    viewModel: MissionaryServiceViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The scaffold gets the same view model and the MISSIONARY_SERVICE navigation tag, and the
    // page body is handed over as a lambda so the scaffold decides where it is placed.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MISSIONARY_SERVICE,
        screenContent = { ScreenContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: MissionaryServiceViewModel,
) {
    // DialogHandler is composed ahead of the scrolling Column and outside it, and it shares the
    // screen's view model.
    DialogHandler(viewModel)

    // ScrollableContent has no layout of its own, so its children (header Box, intro Column, card,
    // Spacer and quote Row) go straight into this Column. They stack top to bottom and scroll as
    // one page.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: MissionaryServiceViewModel
) {
    // The children of this Box are drawn in order, so the light-rays box is painted over the
    // banner. Offset moves drawing without changing measured size, so the 40dp bottom padding
    // gives room for the overlay, which is shifted 46dp down.
    Box(modifier = Modifier.padding(bottom = 40.dp), contentAlignment = Alignment.TopStart) {

        // The banner row is fixed at 100dp high, and its FillWidth image scales to the row's
        // width.
        Row(
            modifier = Modifier.height(100.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.missionary_service_banner),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        val context = LocalContext.current
        // The theme is read with the current context on each composition, and it only chooses
        // which overlay drawable to show.
        val colorTheme = ColorSettingsService.getColorTheme(context)
        // For example, DarkRed or LightRed gives the red rays, and every other ColorTheme value
        // gives the blue ones.
        val lightRaysDrawableId = when (colorTheme) {
            ColorTheme.DarkRed, ColorTheme.LightRed -> R.drawable.red_rect_light_rays
            else -> R.drawable.blue_rect_light_rays
        }
        // The 46dp offset starts the overlay partway down the 100dp banner, so the two overlap.
        // The 8dp horizontal padding insets it from the screen edges.
        Box(modifier = Modifier.offset(y = 46.dp).padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(lightRaysDrawableId),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )

            // The title sits in the same Box as the rays image, so it is drawn on top of it. It is
            // shifted 20dp down and centered in white text so it reads against the image.
            Text(
                text = stringResource(R.string.blessings_of_missionary_service),
                color = Color.White,
                modifier = Modifier
                    .offset(y = 20.dp)
                    .padding(horizontal = 24.dp),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
        }
    }

    // The intro paragraphs use sideGutter for their side padding, unlike the card below, which
    // uses a fixed 16dp.
    Column(
        modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.blessings_of_missionary_service_paragraph1),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = stringResource(R.string.blessings_of_missionary_service_paragraph2),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    ThingsToShare(viewModel)

    Spacer(Modifier.height(24.dp))

    PresidentQuote(viewModel)
}

@Composable
fun ThingsToShare(
    viewModel: MissionaryServiceViewModel
) {
    // Padding comes first, so both the border and the fill are inset 16dp from the screen edges.
    // Border wraps background, so the stroke is drawn over the fill and stays visible at the
    // rounded corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background here as well, so the darker note fill sits 16dp inside
        // the card. The Text then adds another 16dp of padding inside that fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(MaterialTheme.colorScheme.surfaceContainerHighest, RoundedCornerShape(10.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.consider_lesson_convert_missionary_note),
                modifier = Modifier
                    .padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Text(
            text = stringResource(R.string.things_to_share),
            modifier = Modifier.padding(start = 24.dp, top = 4.dp, bottom = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        // The numbered points come between the heading and the button.
        ThingsToSharePoints()
        // The click is only forwarded to the view model's onPlanLessonClicked, and the screen
        // takes no other action.
        Button(
            onClick = { viewModel.onPlanLessonClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 20.dp),
        ) {
            Text(stringResource(R.string.plan_a_lesson))
        }
    }
}

@Composable
fun ThingsToSharePoints() {

    // All three rows share one layout and differ only in badge count and string resource. A new
    // point means copying one Row with the next count and its own string.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The badge is a fixed 20dp circle showing a 14sp number, with 16dp of space before the
        // paragraph text.
        CircleCountBadge(
            count = 1,
            color = MaterialTheme.colorScheme.primary,
            size = 20.dp,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = 14.sp
        )
        Text(
            text = stringResource(R.string.things_to_share_paragraph1),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CircleCountBadge(
            count = 2,
            color = MaterialTheme.colorScheme.primary,
            size = 20.dp,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = 14.sp
        )
        Text(
            text = stringResource(R.string.things_to_share_paragraph2),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CircleCountBadge(
            count = 3,
            color = MaterialTheme.colorScheme.primary,
            size = 20.dp,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = 14.sp
        )
        Text(
            text = stringResource(R.string.things_to_share_paragraph3),
            style = MaterialTheme.typography.bodyMedium
        )
    }

}

@Composable
fun PresidentQuote(
    viewModel: MissionaryServiceViewModel
) {
    val context = LocalContext.current
    // On every composition the drawable is decoded to a Bitmap, compressed to PNG and
    // Base64-encoded, because Photo takes an encoded string rather than a painter. None of this is
    // remembered, so it runs again on each recomposition. The quality value of 100 has no effect
    // for PNG, which is lossless.
    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.president_russell_m_nelson)
    val byteStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
    val byteArray = byteStream.toByteArray()
    val base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT)

    Row(
        modifier = Modifier
            .padding(horizontal = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The photo is a 40dp image with a 16dp gap before the quote column, and the Row's Top
        // alignment keeps it level with the first quote line.
        Photo(
            encodedPhoto = base64Image,
            modifier = Modifier.padding(end = 16.dp),
            size = 40.dp,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.president_russell_m_nelson_quote1),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(R.string.president_russell_m_nelson_quote2),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // The part between the curly quotes is shown in the primary color
            val entireTalkString = stringResource(R.string.president_russell_m_nelson_talk)
            // The talk string must hold “ followed later by ”, because the search for the closing
            // quote starts one past the opening one. For example, with "See “Go” now.",
            // openQuoteIndex is 4 and closeQuoteIndex is 7. If ” is missing, closeQuoteIndex is -1
            // and the substring calls throw.
            val openQuoteIndex = entireTalkString.indexOf("“")
            val closeQuoteIndex = entireTalkString.indexOf("”", openQuoteIndex + 1)
            val annotatedString = buildAnnotatedString {
                // With the example, the three pieces are "See “", then "Go" in the primary color,
                // then "” now.". The quote marks themselves stay in the default text color.
                append(entireTalkString.substring(0, openQuoteIndex + 1))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(entireTalkString.substring(openQuoteIndex + 1, closeQuoteIndex))
                }
                append(entireTalkString.substring(closeQuoteIndex))

            }
            // The clickable modifier covers the whole talk line, not only the colored title, and a
            // tap calls onPresidentQuoteClicked.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .clickable { viewModel.onPresidentQuoteClicked() },
                style = MaterialTheme.typography.bodyMedium
            )

            // This Spacer is the last element in the quote column, so it adds 24dp of trailing
            // space at the bottom of the scrolled page.
            Spacer(Modifier.height(24.dp))
        }

    }
}
