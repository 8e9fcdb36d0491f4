/*
 * Adapts an optional no-argument callback into a (Unit) -> Unit listener; a null callback makes
 * invocation do nothing.
 */
package org.valnoria.areabook.view.teachingrecord.profile

internal class TabDataLoadedHandler(
    private val onComplete: (() -> Unit)?
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        onComplete?.invoke()
    }

}
