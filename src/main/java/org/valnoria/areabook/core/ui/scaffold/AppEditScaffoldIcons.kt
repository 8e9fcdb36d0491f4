/*
 * Stores the edit scaffold's close icon as one reusable composable value that can be passed
 * straight into an icon slot.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

// Shared composable lambdas used by the edit scaffold
object AppEditScaffoldIcons {
  /**
   * The discard_changes string resource gives the icon its accessibility label, so it is read in
   * the current locale.
   */
  internal val discardChangesIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Close,
      contentDescription = stringResource(R.string.discard_changes),
    )
  }
}
