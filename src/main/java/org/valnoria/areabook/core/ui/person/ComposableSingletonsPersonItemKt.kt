/*
 * Holds composable lambdas that render PersonItem with one fixed sample person and three field
 * values. The wrapped variants take the bare lambdas as their Surface content, so sample data is
 * set only in lambda1 and lambda3.
 */
package org.valnoria.areabook.core.ui.person

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.item.ItemFieldValue

// Preview content for PersonItem: short names and long names, each also wrapped in a Surface.
internal object ComposableSingletonsPersonItemKt {
  /**
   * The three fields each exercise one display option: plain text, the warning colour flag, or an
   * icon resource.
   */
  internal val lambda1: @Composable () -> Unit = {
    PersonItem(
      person = ListPerson(
        "test",
        "John",
        "Doe",
        status = PersonStatus.BEING_TAUGHT,
        ageCategory = PersonAgeCategory.MATURE_ADULT
      ),
      fieldValues = listOf(
        ItemFieldValue("Text Only Field"),
        ItemFieldValue(text = "Field with color", warningColor = true),
        ItemFieldValue(text = "Field with icon with color", iconId = R.drawable.ic_goal_24dp)
      ),
    )
  }

  /**
   * This is declared after lambda1 because object properties initialize in textual order, so an
   * earlier reference would capture null.
   */
  internal val lambda2: @Composable () -> Unit = {
    Surface(content = lambda1)
  }

  /**
   * Status, age category and fields match lambda1, so only the length of the names differs between
   * the two layouts.
   */
  internal val lambda3: @Composable () -> Unit = {
    PersonItem(
      person = ListPerson(
        "test",
        "This is a Long Name",
        "Another Long Name",
        status = PersonStatus.BEING_TAUGHT,
        ageCategory = PersonAgeCategory.MATURE_ADULT
      ),
      fieldValues = listOf(
        ItemFieldValue("Text Only Field"),
        ItemFieldValue(text = "Field with color", warningColor = true),
        ItemFieldValue(text = "Field with icon with color", iconId = R.drawable.ic_goal_24dp)
      ),
    )
  }

  /**
   * This relies on lambda3 already being initialized, like lambda2 does with lambda1.
   */
  internal val lambda4: @Composable () -> Unit = {
    Surface(content = lambda3)
  }
}
