/*
 * Shows the no_matches_found string as an empty-state message. The LazyItemScope receiver limits
 * calls to lazy list item blocks.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.feature.people.R

@Composable
internal fun LazyItemScope.NoMatchesFoundMessage() {
    EmptyMessage(stringResource(R.string.no_matches_found))
}
