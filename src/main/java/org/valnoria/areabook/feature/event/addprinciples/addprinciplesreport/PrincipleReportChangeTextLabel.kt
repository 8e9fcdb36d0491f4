/*
 * Renders the same change string as PrincipleReportChangeLabel, as plain Text that can only sit
 * inside a Row.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.event.R

@Composable
fun RowScope.PrincipleReportChangeTextLabel() {
    Text(stringResource(R.string.change))
}
