package org.valnoria.areabook.core.ui.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsListSortBottomSheetContentKt {

    /**
     * Held in one val so every selected segment reuses the same check-mark content.
     */
    internal val lambda1 = @Composable {
        Icon(
            Icons.Outlined.Done,
            contentDescription = null
        )
    }

    /**
     * When selected, shows the check mark from lambda1. Otherwise it shows an up arrow for
     * ascending and a down arrow for descending. None of these icons has a content description.
     */
    internal val lambda2 = @Composable { isAscending: Boolean, selected: Boolean ->
        SegmentedButtonDefaults.Icon(
            active = selected,
            activeContent = lambda1,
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
