package org.valnoria.areabook.core.ui.sacrament

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

internal object `ComposableSingletons$SacramentInvitationStatusInfoKt` {

  /**
   * Kept as one shared lambda object, so every caller passes the same instance of the row content
   * showing the change label.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.change))
  }
}
