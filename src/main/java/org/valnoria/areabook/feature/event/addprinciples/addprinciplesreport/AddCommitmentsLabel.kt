/*
 * Shows the add_commitments string as plain Text; being a RowScope extension, it can only be
 * called inside a Row.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.event.R

@Composable
fun RowScope.AddCommitmentsLabel() {
    Text(stringResource(R.string.add_commitments))
}
