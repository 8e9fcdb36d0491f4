/*
 * Draws the status chip's drop-down arrow with a null description, so accessibility services skip
 * it.
 */
package org.valnoria.areabook.feature.referrals.list.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun StatusChipDropdownArrow() = Icon(Icons.Filled.ArrowDropDown, null)
