/*
 * Draws a sticky people-list header by placing StickyHeaderContent on a Surface filled with the
 * theme background.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.domain.person.ListPersonHeader

class PeopleListStickyHeader(
    private val header: ListPersonHeader,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            StickyHeaderContent(
                header = header,
            )
        }
    }
}
