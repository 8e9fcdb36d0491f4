/*
 * Shows the change string as plain Text; as a RowScope extension it can only be placed inside a
 * Row.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.event.R

@Composable
fun RowScope.PrincipleReportChangeLabel() {
    Text(stringResource(R.string.change))
}
