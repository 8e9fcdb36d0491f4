/*
 * Renders a lazy list header titled with the plural display string of a PersonStatus. The status
 * is fixed at construction, so a different title needs a new instance.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.person.toPersonStatusPluralString

@Suppress("UNUSED_PARAMETER")
internal class PeopleListStatusHeader(private val status: PersonStatus) {
  @Composable
  public operator fun invoke(scope: LazyItemScope): Unit = ListHeader(
    title = status.toPersonStatusPluralString()
  )
}
