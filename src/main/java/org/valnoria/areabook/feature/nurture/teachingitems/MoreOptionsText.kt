/*
 * Holds the label text for a more-options control that is shown inside a row.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.nurture.R

/**
 * The RowScope receiver means it can only be invoked where a row scope is available.
 */
internal val MoreOptionsText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.more_options)) }
