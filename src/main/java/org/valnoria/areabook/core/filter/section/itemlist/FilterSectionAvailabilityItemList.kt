/*
 * Draws the availability filter section: one leading item, then Monday to Sunday, each with
 * morning, afternoon and evening checkboxes. Every checkbox reads its state from itemChecked, and
 * every change goes out through the callbacks, so the composable keeps no selection state of its
 * own. The section toggle, each day's "all" action and each single checkbox all report checked
 * values to the caller, who must then recompose with the new state.
 */
package org.valnoria.areabook.core.filter.section.itemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityOption
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.core.extensions.toLongString
import org.valnoria.areabook.core.filter.displayName
import org.valnoria.areabook.core.filter.getCheckboxState
import org.valnoria.areabook.core.filter.noneSelectedMessage
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.filter.section.FilterSection
import org.valnoria.areabook.core.ui.common.SectionHeader

/**
 * A fixed list, so days always appear Monday first, whatever the locale.
 */
private val daysOfWeek = listOf(
  DayOfWeek.MONDAY,
  DayOfWeek.TUESDAY,
  DayOfWeek.WEDNESDAY,
  DayOfWeek.THURSDAY,
  DayOfWeek.FRIDAY,
  DayOfWeek.SATURDAY,
  DayOfWeek.SUNDAY,
)

@Composable
fun FilterSectionAvailabilityItemList(
  type: PersonFilterSectionType,
  items: List<PersonFilterItem>,
  itemChecked: (FilterItem<PersonFilterSectionType>) -> Boolean,
  onItemCheckboxChanged: (FilterItem<PersonFilterSectionType>, Boolean) -> Unit,
  onAllCheckboxChanged: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
) {
  // Every item's value, items[0] included, must be a PersonAvailabilityOption or the cast throws;
  // on duplicate keys the later item wins.
  val itemsByAvailability = items.associateBy { it.value as PersonAvailabilityOption }
  val checkboxState = items.getCheckboxState(itemChecked)

  // The section toggle checks everything only when the current state is Off; any other state,
  // including partly checked, sends false and clears the section.
  FilterSection(
    title = type.displayName,
    noneSelectedMessage = type.noneSelectedMessage,
    showNoneSelectedMessage = items.none { itemChecked(it) },
    allCheckboxState = checkboxState,
    isExpandable = enabled,
    modifier = modifier,
    onAllCheckboxClicked = remember(onAllCheckboxChanged, checkboxState) {{ onAllCheckboxChanged(checkboxState == ToggleableState.Off) }},
  ) {
    Column(
      modifier = Modifier.padding(start = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // An empty items list throws here; the first item is shown on its own above the days.
      val filterItem = items[0]
      // The first item's callback sends the inverse of this captured value rather than the
      // checkbox's own argument, which is why the value is part of the remember keys.
      val noneChecked = itemChecked(filterItem)
      FilterItemCheckbox(
        item = filterItem,
        onCheckboxChanged = remember(onItemCheckboxChanged, filterItem, noneChecked) {{ onItemCheckboxChanged(filterItem, !noneChecked) }},
        checkboxState = ToggleableState(noneChecked),
      )

      // Each day needs all three time-of-day entries present in items, or the !! lookup throws.
      daysOfWeek.forEach { dayOfWeek ->
        val weekItems = listOf(
          itemsByAvailability[PersonAvailabilityOption(dayOfWeek, PersonAvailabilityTimeOfDay.MORNING)]!!,
          itemsByAvailability[PersonAvailabilityOption(dayOfWeek, PersonAvailabilityTimeOfDay.AFTERNOON)]!!,
          itemsByAvailability[PersonAvailabilityOption(dayOfWeek, PersonAvailabilityTimeOfDay.EVENING)]!!,
        )

        val weekCheckboxState = weekItems.getCheckboxState(itemChecked)

        SectionHeader(
          title = dayOfWeek.toLongString(),
          actionText = stringResource(R.string.all),
          onActionClick = remember(weekItems, onItemCheckboxChanged, weekCheckboxState) {{
            // If none of the day is checked, all three are checked; otherwise all three are
            // cleared, e.g. with only Monday morning checked, the action unchecks morning,
            // afternoon and evening.
            weekItems.forEach {
              onItemCheckboxChanged(it, weekCheckboxState == ToggleableState.Off)
            }
          }},
          isButtonChecked = true,
          buttonState = weekCheckboxState,
        )

        Column(
          modifier = Modifier.padding(start = 32.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // These checkboxes pass the checkbox's new value straight through.
          weekItems.forEach { filterItem ->
            FilterItemCheckbox(
              item = filterItem,
              onCheckboxChanged = remember(onItemCheckboxChanged, filterItem) {{ onItemCheckboxChanged(filterItem, it) }},
              checkboxState = ToggleableState(itemChecked(filterItem)),
            )
          }
        }
      }
    }
  }
}
