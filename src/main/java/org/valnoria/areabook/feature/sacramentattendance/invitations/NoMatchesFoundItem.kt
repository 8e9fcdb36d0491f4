/*
 * Provides a lazy-list item lambda that shows the shared EmptyMessage composable with the
 * no_matches_found string as a single row inside LazyItemScope.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.feature.sacramentattendance.R

internal object NoMatchesFoundItem {
  val content: @Composable LazyItemScope.() -> Unit = {
      EmptyMessage(stringResource(R.string.no_matches_found))
  }
}
