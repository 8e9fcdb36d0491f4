/*
 * Callback run after a quick-filter bottom sheet is dismissed and its presenter has committed the
 * settings.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

interface QuickFilterBottomSheetDismissedListener {
   fun onQuickFilterBottomSheetDismissed()
}
