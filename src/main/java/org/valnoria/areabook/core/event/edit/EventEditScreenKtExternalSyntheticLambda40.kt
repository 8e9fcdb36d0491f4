/*
 * Adapts one of four event edit screen composable bodies to the Function2<Composer, Int> shape.
 * The captured view model, MutableState and changedFlags are passed ahead of the live composer and
 * changed value.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class EventEditScreenKtExternalSyntheticLambda40(
    val viewModel: EventEditViewModel,
    val state: MutableState<*>,
    val changedFlags: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * classId 3 and any other unlisted value fall through to the last handler.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$ZoEHLV3qo_yrKP4_NvfhFdMDPPI`(viewModel, state, changedFlags, composer, changed)
        1 -> EventEditScreenKt.`$r8$lambda$yC_NHBDLAF82yKUAoM_tCKmdhSM`(viewModel, state, changedFlags, composer, changed)
        2 -> EventEditScreenKt.`$r8$lambda$8uOUL4j4DWX_Z_YHcJhETD6ZZsQ`(viewModel, state, changedFlags, composer, changed)
        else -> EventEditScreenKt.`$r8$lambda$0njrgGHlQDAX63hgBxIjr1BqUXY`(viewModel, state, changedFlags, composer, changed)
    }
}
