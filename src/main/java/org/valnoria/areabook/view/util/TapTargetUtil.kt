/*
 * Shows TapTargetView highlights over toolbar navigation icons, toolbar menu items, the overflow
 * icon or any view. Each public method builds a TapTarget for its anchor and sets a radius for
 * toolbar anchors. It then applies the shared styling and shows the target over the activity. The
 * listener passes a user's dismissal to the given callback. The returned TapTargetView lets
 * callers dismiss it themselves.
 */
package org.valnoria.areabook.view.util

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import javax.inject.Inject
import org.valnoria.areabook.R

/**
 * Radius passed to targetRadius for navigation icons and menu items.
 */
private const val TARGET_RADIUS = 24
/**
 * The overflow icon gets a larger circle than the other toolbar targets.
 */
private const val OVERFLOW_MENU_TARGET_RADIUS = 36

class TapTargetUtil @Inject constructor(){

    fun showTapTargetForNavigationIcon(
            activity: Activity,
            toolbar: Toolbar,
            title: String,
            description: String,
            onUserDismissedTapTarget: () -> Unit
    ): TapTargetView {
        return TapTarget.forToolbarNavigationIcon(toolbar, title, description)
                .targetRadius(TARGET_RADIUS)
                .applyTapTargetDefaults()
                .showTapTarget(activity, onUserDismissedTapTarget)
    }

    fun showTapTargetForToolbarMenuItem(
            activity: Activity,
            toolbar: Toolbar,
            menuItemId: Int,
            title: String,
            description: String,
            onUserDismissedTapTarget: () -> Unit
    ): TapTargetView {
        return TapTarget.forToolbarMenuItem(toolbar, menuItemId, title, description)
                .targetRadius(TARGET_RADIUS)
                .applyTapTargetDefaults()
                .showTapTarget(activity, onUserDismissedTapTarget)
    }

    fun showTapTargetForOverflowMenuIcon(
            activity: Activity,
            toolbar: Toolbar,
            title: String,
            description: String,
            onUserDismissedTapTarget: () -> Unit
    ): TapTargetView {
        return TapTarget.forToolbarOverflow(toolbar, title, description)
                .targetRadius(OVERFLOW_MENU_TARGET_RADIUS)
                .applyTapTargetDefaults()
                .showTapTarget(activity, onUserDismissedTapTarget)
    }

    fun showTapTargetForView(
            activity: Activity,
            view: View,
            title: String,
            description: String,
            onUserDismissedTapTarget: () -> Unit
    ): TapTargetView {
        // No radius is set here, so the library's default radius is used for plain views.
        return TapTarget.forView(view, title, description)
                .applyTapTargetDefaults()
                .showTapTarget(activity, onUserDismissedTapTarget)
    }

    /**
     * A tap on the target dismisses with dismiss(true), while an outer-circle tap or a cancel uses
     * dismiss(false). All three paths call the callback, and onTargetDismissed does nothing, so a
     * dismissal that comes from none of these listener events never calls the callback.
     */
    private fun TapTarget.showTapTarget(activity: Activity, onUserDismissedTapTarget: (() -> Unit)?): TapTargetView {
        return TapTargetView.showFor(activity, this, object : TapTargetView.Listener() {
            override fun onTargetClick(view: TapTargetView) {
                view.dismiss(true)
                onUserTap()
            }

            override fun onOuterCircleClick(view: TapTargetView?) {
                view?.dismiss(false)
                onUserTap()
            }

            override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
            }

            override fun onTargetCancel(view: TapTargetView) {
                view.dismiss(false)
                onUserTap()
            }

            private fun onUserTap() {
                onUserDismissedTapTarget?.invoke()
            }
        })
    }

    /**
     * cancelable(true) lets a tap outside the circles or Back reach onTargetCancel. The
     * transparent, untinted target leaves the real icon visible through the circle. Color
     * arguments are resource ids, and title and description text sizes are 20 and 16.
     */
    private fun TapTarget.applyTapTargetDefaults(): TapTarget {
        return this
            .cancelable(true)
            .outerCircleColor(R.color.accent)
            .outerCircleAlpha(.96f)
            .targetCircleColor(R.color.color_on_accent)
            .transparentTarget(true)
            .tintTarget(false)
            .titleTextSize(20)
            .titleTextColor(R.color.color_on_accent)
            .descriptionTextSize(16)
            .descriptionTextColor(R.color.color_on_accent)
            .descriptionTextAlpha(1f)
    }
}
