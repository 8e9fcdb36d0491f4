/*
 * Carries a view model, a person item view model and an index into one of three bodies of the
 * select-people screen. Id 0, id 1 and every other id each call a different body with the same
 * arguments. The Composer and changed flags are passed through as received.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.person.item.PersonItemViewModel

// Composable content lambda; `id` selects which captured body of the screen is invoked.
internal class SelectPeopleScreenLambda(private val viewModel: SelectPeopleViewModel, private val personItem: PersonItemViewModel, private val index: Int, private val id: Int) : Function2<Composer, Int, Any?> {
  public override operator fun invoke(composer: Composer, changed: Int): Any? {
    // Any id besides 0 and 1, including negative values, falls to the last body. No id is
    // rejected.
    when (id) {
      0 -> {
        return SelectPeopleScreenKt.`$r8$lambda$LzCKSzxfPiAFtnRn9467TR_pHFk`(viewModel, personItem, index, composer, changed)
      }
      1 -> {
        return SelectPeopleScreenKt.`$r8$lambda$QSEmYNBqEV4FOAIYw0gW6RyH9TA`(viewModel, personItem, index, composer, changed)
      }
      else -> {
        return SelectPeopleScreenKt.`$r8$lambda$g_B4fDUyn6AhZYXwrYFhEojrzVo`(viewModel, personItem, index, composer, changed)
      }
    }
  }
}
