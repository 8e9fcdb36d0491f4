/*
 * Builds the bottom sheet for a saved map place: an icon, the place label with an optional
 * last-updated line, and Edit and Delete buttons that hand the place back to the caller. With a
 * type, the icon is that type's tinted drawable. Without one, it is a bitmap drawn from the
 * place's emoji by the private createEmojiBitmap wrapper, which turns drawing failures into null.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.map.R
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.feature.map.places.createEmojiBitmap
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.extensions.dpToPx
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.places.getColor
import org.valnoria.areabook.feature.map.places.iconResourceId

internal val EditPlaceButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_place))
}

internal val DeletePlaceButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.delete_place),
        color = MaterialTheme.colorScheme.error,
    )
}

@Composable
fun MapPlaceBottomSheetContent(
    place: Place,
    onEditPlaceClicked: (Place) -> Unit,
    onDeletePlaceClicked: (Place) -> Unit,
) {
    val rememberScrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState,
            )
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = sideGutter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Typed places use the type icon even when an emoji is also set.
            if (place.type != null) {
                PlaceTypeIcon(place)
            } else {
                // Read here because the calculation block of remember is not composable and cannot
                // read LocalContext.
                val context = LocalContext.current
                // A null emoji, or one that trimToNull turns into null, falls back to a question
                // mark.
                val placeEmoji = place.emoji?.trimToNull() ?: "?"
                // Drawn once per emoji string and reused across recompositions.
                val emojiBitmap = remember(placeEmoji) {
                    context.createEmojiBitmap(placeEmoji)
                }
                if (emojiBitmap != null) {
                    Image(
                        bitmap = emojiBitmap.asImageBitmap(),
                        contentDescription = null,
                    )
                } else {
                    // When drawing failed, a blank 24dp slot stands in for the emoji.
                    Spacer(modifier = Modifier.width(24.dp))
                }
            }
            Spacer(modifier = Modifier.width(24.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // label must be non-null since !! throws otherwise. The subtitle list holds the
                // updated-date line only when lastUpdated is set and is empty otherwise.
                ItemView(
                    title = place.label!!,
                    subtitles = ArrayList<String>().also { contentList ->
                        place.lastUpdated?.let {
                            contentList += R.string.updated_date.toResourceString(
                                it.formatDateMedium()
                            )
                        }
                    },
                    startGutter = 0.dp,
                    endGutter = 0.dp,
                )
            }
        }
        // The buttons are indented sideGutter plus 40dp, further in than the icon row.
        Row(
            modifier = Modifier.padding(start = sideGutter + 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(
                onClick = { onEditPlaceClicked(place) },
            ) {
                Text(stringResource(R.string.edit_place))
            }

            Spacer(modifier = Modifier.width(8.dp))

            TextButton(
                onClick = { onDeletePlaceClicked(place) },
            ) {
                Text(stringResource(org.valnoria.areabook.feature.map.R.string.delete))
            }
        }
    }
}


/**
 * Needs a non-null type, which the caller checks before calling; the drawable is tinted with the
 * colour getColor returns for that type.
 */
@Composable
private fun PlaceTypeIcon(
    place: Place,
) {
    place.type!!.let { placeType ->
        val resource = painterResource(id = placeType.iconResourceId)
        val color = getColor(placeType)
        Image(
            painter = resource,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
    }
}


// Renders the emoji into a bitmap; null when it can't be drawn.
private fun Context.createEmojiBitmap(emoji: String): Bitmap? {
    return try {
        // The target size is 20dp converted to pixels; the three-argument call resolves to the
        // imported createEmojiBitmap.
        val size = 20.dpToPx()
        createEmojiBitmap(this, emoji, size)
    } catch (e: Exception) {
        // Only a fixed message is logged; the exception itself is dropped and the caller receives
        // null.
        Logs.e("Error creating place emoji bitmap")
        null
    }
}
