/*
 * Two states of the multi fab: collapsed or expanded.
 */
package org.valnoria.areabook.core.ui.multifab

enum class MultiFabState {
    COLLAPSED,
    EXPANDED;
}
