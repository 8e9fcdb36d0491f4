/*
 * Bundles a pager state, a selection callback, a string value and a coroutine scope into a
 * no-argument function object. Invoking it forwards all four to tabScrollA or tabScrollB, chosen
 * by a class id that is fixed at construction.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class InteractionResponseScreenFacebookResponse2Lambda0 private constructor(
    val onSelect: (String) -> Unit,
    val materialValue: String,
    val tabs: PagerState,
    val scope: CoroutineScope,
    val classId: Int,
) : Function0<Unit> {
    /**
     * Only the parameter order tells the two public constructors apart: pager state first gives
     * class id 1, which runs tabScrollB, and callback first gives 0, which runs tabScrollA.
     */
    constructor(
        tabs: PagerState,
        onSelect: (String) -> Unit,
        materialValue: String,
        scope: CoroutineScope,
    ) : this(onSelect, materialValue, tabs, scope, 1)

    constructor(
        onSelect: (String) -> Unit,
        materialValue: String,
        tabs: PagerState,
        scope: CoroutineScope,
    ) : this(onSelect, materialValue, tabs, scope, 0)

    override fun invoke() {
        when (this.classId) {
            0 -> tabScrollA(tabs, onSelect, materialValue, scope)
            else -> tabScrollB(tabs, onSelect, materialValue, scope)
        }
    }
}
