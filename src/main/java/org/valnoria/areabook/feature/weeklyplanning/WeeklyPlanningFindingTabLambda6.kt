/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Int. Each constructor fixes classId, and invoke reads it to choose the call and
 * cast the untyped fields back. Both calls share the fields, so target, payload and handler hold
 * different types per constructor.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.response.interactionResponseScreenAction

/** Recomposes one of two composables, chosen by [classId], with the captured arguments. */
class WeeklyPlanningFindingTabLambda6 : Function2<Composer, Int, Any?> {
  val classId: Int
  val number: Int
  val target: Any?
  val changed: Int
  val payload: Any?
  val enabled: Boolean
  val handler: Any?
  val defaults: Int

  /**
   * Used for interactionResponseScreenAction: classId 1, target a PagerState, payload an
   * Interaction, handler an InteractionViewModel.
   */
  constructor(
    number: Int,
    target: PagerState,
    changed: Int,
    payload: Interaction,
    enabled: Boolean,
    handler: InteractionViewModel,
    defaults: Int,
  ) {
    this.classId = 1
    this.number = number
    this.target = target
    this.changed = changed
    this.payload = payload
    this.enabled = enabled
    this.handler = handler
    this.defaults = defaults
  }

  /**
   * Used for findingTabRowRecompose: classId 0, target a String, payload and handler two
   * callbacks.
   */
  constructor(
    target: String,
    number: Int,
    enabled: Boolean,
    payload: () -> Unit,
    handler: () -> Unit,
    changed: Int,
    defaults: Int,
  ) {
    this.classId = 0
    this.target = target
    this.number = number
    this.enabled = enabled
    this.payload = payload
    this.handler = handler
    this.changed = changed
    this.defaults = defaults
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, flags: Int): Any? {
    // Any classId but 0 takes the interaction branch; the Composer and Int pass through after the
    // stored arguments.
    return when (classId) {
      0 -> findingTabRowRecompose(
        target as String,
        number,
        enabled,
        payload as () -> Unit,
        handler as () -> Unit,
        changed,
        defaults,
        composer,
        flags,
      )
      else -> interactionResponseScreenAction(
        number,
        target as PagerState,
        changed,
        payload as Interaction,
        enabled,
        handler as InteractionViewModel,
        defaults,
        composer,
        flags,
      )
    }
  }
}
