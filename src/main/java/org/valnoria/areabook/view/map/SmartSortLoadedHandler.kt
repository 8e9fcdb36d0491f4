/*
 * Wraps a no-argument callback as a function taking Unit, which it ignores.
 */
package org.valnoria.areabook.view.map

private class SmartSortLoadedHandler(val onLoaded : (() -> Unit)) : ((Unit) -> Unit) {
    override fun invoke(it: Unit) {
        onLoaded()
    }
}
