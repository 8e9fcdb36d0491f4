/*
 * Adapts an optional no-argument callback into a (Unit) -> Unit function.
 */
package org.valnoria.areabook.view.teachingrecord.progress

internal class TabDataCompletionCallback(
    private val onComplete: (() -> Unit)?
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        onComplete?.invoke()
    }

}
