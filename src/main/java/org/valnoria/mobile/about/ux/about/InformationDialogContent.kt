/*
 * Text labels for a dialog's OK and Copy buttons; the RowScope receiver restricts them to row
 * content, such as a button's content lambda.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.R

@Composable
fun RowScope.OkButtonText() {
    Text(text = stringResource(id = R.string.ok))
}

@Composable
fun RowScope.CopyButtonText() {
    Text(text = stringResource(id = R.string.copy))
}
