/*
 * Shows the filled plus icon used for adding from weekly-planning search, with the localized add
 * string as its content description for accessibility services.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun WeeklyPlanningSearchAddIcon() {
    Icon(Icons.Default.Add, stringResource(R.string.add))
}
