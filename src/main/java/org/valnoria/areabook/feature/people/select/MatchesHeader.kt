/*
 * Shows the matches string as a list header. The LazyItemScope receiver limits calls to lazy list
 * item blocks.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.feature.people.R

@Composable
internal fun LazyItemScope.MatchesHeader() {
    ListHeader(stringResource(R.string.matches))
}
