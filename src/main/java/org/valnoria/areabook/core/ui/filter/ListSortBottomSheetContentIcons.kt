package org.valnoria.areabook.core.ui.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ListSortBottomSheetContentIcons {

    /**
     * Held in one val so every selected segment reuses the same check-mark content.
     */
    internal val checkMarkIcon = @Composable {
        Icon(
            Icons.Outlined.Done,
            contentDescription = null
        )
    }

    /**
     * When selected, shows the check mark from checkMarkIcon. Otherwise it shows an up arrow for
     * ascending and a down arrow for descending. None of these icons has a content description.
     */
    internal val sortDirectionIcon = @Composable { isAscending: Boolean, selected: Boolean ->
        SegmentedButtonDefaults.Icon(
            active = selected,
            activeContent = checkMarkIcon,
            inactiveContent = {
                if (isAscending) {
                    Icon(
                        Icons.Outlined.ArrowUpward,
                        contentDescription = null
                    )
                } else {
                    Icon(
                        Icons.Outlined.ArrowDownward,
                        contentDescription = null
                    )
                }
            }
        )
    }
}
