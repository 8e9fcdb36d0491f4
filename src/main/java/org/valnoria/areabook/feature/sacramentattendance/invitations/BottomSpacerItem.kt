/*
 * Holds a lazy-list item lambda that renders only an 80 dp tall empty Spacer, adding blank room
 * after the items placed before it.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BottomSpacerItem {
  val content: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(80.dp))
  }
}
