/*
 * Lays out a bottom sheet's body as a full-width column, with an optional drag handle on top and
 * the caller's content below. When a handle is given, it sits in a centered box whose semantics
 * expose accessibility actions that step the sheet between its partial, half and full states and
 * can hide it. Each action launches the matching suspend call on the given scope. The class is
 * invoked like a composable.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StandardBottomSheetContent (
  private val dragHandle: @Composable (() -> Unit)?,
  private val state: SheetStateWithHalfExpand,
  private val sheetSwipeEnabled: Boolean,
  private val scope: CoroutineScope,
  private val content: @Composable (ColumnScope.() -> Unit),
) {

  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      if (dragHandle != null) {
        // The state, the swipe flag and the scope are the remember keys, so the lambda is rebuilt
        // only when one of them changes; the labels are fixed strings.
        val sheetSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(state, sheetSwipeEnabled, scope) {
          {
            addSemanticsActions(
              state = state,
              sheetSwipeEnabled = sheetSwipeEnabled,
              halfExpandActionLabel = "halfExpand",
              expandActionLabel = "expand",
              partialExpandActionLabel = "partialExpand",
              dismissActionLabel = "dismiss",
              scope = scope
            )
          }
        }
        Box(
          Modifier.align(Alignment.CenterHorizontally)
            .semantics(mergeDescendants = true, properties = sheetSemantics),
          contentAlignment = Alignment.TopStart
        ) {
          dragHandle.invoke()
        }
      }
      content()
    }
  }

  companion object {

    // Provides semantics to interact with the bottomsheet based on its current value.
    private fun SemanticsPropertyReceiver.addSemanticsActions(
      state: SheetStateWithHalfExpand,
      sheetSwipeEnabled: Boolean,
      halfExpandActionLabel: String,
      expandActionLabel: String,
      partialExpandActionLabel: String,
      dismissActionLabel: String,
      scope: CoroutineScope
    ) {
      // With at most one anchor the sheet has nowhere to move, and with swiping disabled no
      // actions are offered, so nothing is added.
      if (state.anchoredDraggableState.anchors.size <= 1 || !sheetSwipeEnabled) {
        return
      }

      // Only one move is offered per state: partial and half step one level up, and any other
      // value steps back to partial. Each move is skipped if confirmValueChange rejects its
      // target.
      when (state.currentValue) {
        SheetValueWithHalfExpand.PartiallyExpanded -> {
          if (state.confirmValueChange(SheetValueWithHalfExpand.HalfExpanded)) {
            expand(halfExpandActionLabel) { launchHalfExpand(scope, state) }
          }
        }
        SheetValueWithHalfExpand.HalfExpanded -> {
          if (state.confirmValueChange(SheetValueWithHalfExpand.Expanded)) {
            collapse(expandActionLabel) { launchExpand(scope, state) }
          }
        }
        else -> {
          if (state.confirmValueChange(SheetValueWithHalfExpand.PartiallyExpanded)) {
            collapse(partialExpandActionLabel) { launchPartialExpand(scope, state) }
          }
        }
      }

      // The dismiss action is added alongside the step action whenever the sheet may be hidden.
      if (!state.skipHiddenState) {
        dismiss(dismissActionLabel) { launchHide(scope, state) }
      }
    }

    /**
     * Launching returns at once, so the action reports true as handled before the sheet finishes
     * moving.
     */
    private fun launchHalfExpand(scope: CoroutineScope, state: SheetStateWithHalfExpand) = scope.launch { state.halfExpand() }.let{ true }

    private fun launchExpand(scope: CoroutineScope, state: SheetStateWithHalfExpand) = scope.launch { state.expand() }.let{ true }

    private fun launchPartialExpand(scope: CoroutineScope, state: SheetStateWithHalfExpand) = scope.launch { state.partialExpand() }.let { true }

    private fun launchHide(scope: CoroutineScope, state: SheetStateWithHalfExpand) = scope.launch { state.hide() }.let{ true }
  }
}
