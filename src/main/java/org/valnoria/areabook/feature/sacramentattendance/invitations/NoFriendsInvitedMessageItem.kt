/*
 * Supplies a lazy-list item row that shows a person-add icon beside the
 * no_friends_invited_attended_added_message text, both in the onSurfaceVariant color. The row
 * fills the width with 16 dp padding and applies animateItem, so the lazy list animates the item
 * as it appears, disappears or moves.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAddAlt
import org.valnoria.areabook.feature.sacramentattendance.R

internal object NoFriendsInvitedMessageItem {
  val content: @Composable LazyItemScope.() -> Unit = {
      Row(
          modifier = Modifier.fillMaxWidth().padding(16.dp).animateItem(), 
          horizontalArrangement = Arrangement.Start, 
          verticalAlignment = Alignment.Top
      ) {
          // With a null contentDescription, accessibility services skip the icon and read only the
          // text.
          Icon(
              imageVector = Icons.Default.PersonAddAlt, 
              contentDescription = null, 
              modifier = Modifier.padding(end = 8.dp), 
              tint = MaterialTheme.colorScheme.onSurfaceVariant
          )
          // weight(1f) gives the text all the width left after the icon and its 8 dp end padding,
          // so long text wraps rather than crowding the icon.
          Text(
              text = stringResource(R.string.no_friends_invited_attended_added_message), 
              modifier = Modifier.weight(1f), 
              color = MaterialTheme.colorScheme.onSurfaceVariant, 
              style = MaterialTheme.typography.bodyLarge
          )
      }
  }
}
