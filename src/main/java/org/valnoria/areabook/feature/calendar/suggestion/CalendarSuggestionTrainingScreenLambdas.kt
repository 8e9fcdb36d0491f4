/*
 * Holds a reusable composable row label that shows the localized back string, upper-cased with the
 * device's default locale and tinted with the theme's onPrimary color.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import org.valnoria.areabook.feature.calendar.R

internal object CalendarSuggestionTrainingScreenLambdas {
    val backLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.back).uppercase(Locale.getDefault()), color = MaterialTheme.colorScheme.onPrimary)
    }
}
