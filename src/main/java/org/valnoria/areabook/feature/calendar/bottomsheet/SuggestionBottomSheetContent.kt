package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Snooze
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.calendar.R

/**
 * The icon has no description, so accessibility reads only the text. The centered row with an 8dp
 * spacer keeps the icon and text together as one group.
 */
internal val prayerfullyConsiderHeader: @Composable (() -> Unit) = @Composable {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = sideGutter, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_prayer_24), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    stringResource(R.string.prayerfully_consider_these_ideas),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

/**
 * Tinted with the theme's primary color, so it follows light and dark schemes.
 */
internal val cheerIcon: @Composable (() -> Unit) = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cheer_80dp),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

/**
 * Declared as a getter, so every read builds a new lambda.
 */
@get:Composable
internal val suggestMoreButtonText: @Composable (RowScope.() -> Unit)
    get() = { Text(stringResource(R.string.suggest_more)) }

/**
 * Decorative: with a null description and no tint, it uses the surrounding content color.
 */
internal val snoozeIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        Icons.Default.Snooze,
                        contentDescription = null,
                    )
                }

/**
 * Decorative like snoozeIcon, so any meaning must come from nearby text.
 */
internal val placeIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        Icons.Default.Place,
                        contentDescription = null,
                    )
                }

internal val calendarAddOnIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar_add_on_24dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }

/**
 * Uses the same drawable and primary tint as cheerIcon.
 */
internal val secondCheerIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cheer_80dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
