/*
 * Extension helpers for Android views, resources, contexts and fragments. Unit conversions scale
 * by the system display density, and the visibility helpers accept a null receiver and do nothing
 * on it. The click guards keep a boolean tag on the view under R.id.is_click_disabled and set it
 * on the first handled click; the UntilResume variants also pass
 * GeneralLifecycleObserver.observeResume a callback that clears it, while the plain variants never
 * clear it here. Section collapsing treats each GVSGSectionHeader child as followed directly by
 * its body view. String, plural and no-context drawable lookups go through the shared
 * applicationContext.
 */
package org.valnoria.areabook.view.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.navigation.NavigationView

import org.valnoria.areabook.R
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE


/**
 * Converts dp to pixels for any int
 *
 * @receiver an integer value
 *
 * @return [Int] of the value converted to pixels
 */
fun Int.dpToPx(): Int = this.toFloat().dpToPx()

/**
 * Converts dp to pixels for any float
 *
 * @receiver a float value
 *
 * @return [Int] of the value converted to pixels
 */
fun Float.dpToPx(): Int {
    // The density comes from the system resources, not from any particular context. toInt
    // truncates, so 10.6 dp at density 2.0 gives 21 px.
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density).toInt()
}

/**
 * Converts dp to pixels for any float
 *
 * @receiver a float value
 *
 * @return a [Float] of the value converted to pixels
 */
fun Float.dpToPxFloat(): Float {
    // Same scaling as dpToPx but keeps the fraction, so 10.6 at density 2.0 returns 21.2.
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density)
}

/**
 * Converts pixels to dp for any float
 *
 * @receiver a float value
 *
 * @return [Int] value of the value converted to dp
 */
fun Float.pxToDp(): Int {
    // Divides by density and truncates, so 5 px at density 2.0 yields 2 dp.
    val metrics = Resources.getSystem().displayMetrics
    return (this / metrics.density).toInt()
}

fun Activity.lockPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.unlockOrientation() {
    // FULL_USER follows the sensor within whatever rotation setting the user has chosen.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
}

/**
 * Makes a View visible
 */
fun View?.show(): Unit? = this?.run { visibility = View.VISIBLE }

/**
 * Makes a View gone
 */
fun View?.hide(): Unit? = this?.run { visibility = View.GONE }

/**
 * Makes a View invisible
 */
fun View?.makeInvisible(): Unit? = this?.run { visibility = View.INVISIBLE }

/**
 * The lambda runs once per call, and the view ends up VISIBLE or GONE, never INVISIBLE.
 */
fun View.showIfTrueElseHide(shouldShow: () -> Boolean) {
    if (shouldShow()) {
        show()
    } else {
        hide()
    }
}

/**
 * Makes a View clickable
 */
fun View?.makeClickable() {
    // Replaces any existing background with the theme's bounded selectable background.
    makeClickableInternal(this, R.attr.selectableItemBackground)
}

fun View?.makeClickableBorderless() {
    makeClickableInternal(this, R.attr.selectableItemBackgroundBorderless)
}

fun View?.makeNotClickable() {
    this?.isClickable = false
    // Clearing the background removes the ripple and also any other background the view had.
    this?.background = null
}

private fun makeClickableInternal(view: View?, attr: Int) {
    view?.isClickable = true
    // With a safe call, the argument is only evaluated when view is non-null, so a null view does
    // nothing.
    view?.setBackgroundResource(getResourceByAttr(attr, view.context))
}

private fun getResourceByAttr(attr: Int, context: Context): Int {
    val attrs = intArrayOf(attr)
    // Resolves the single attribute against the context's theme, which is why index 0 is read
    // next.
    val typedArray = context.obtainStyledAttributes(attrs)
    // Falls back to 0 when the theme doesn't resolve the attribute, and setBackgroundResource(0)
    // then removes the background.
    val backgroundResource = typedArray.getResourceId(0, 0)
    // The TypedArray must be recycled once it has been read.
    typedArray.recycle()
    return backgroundResource
}

fun View.showKeyboard() {
    // With an exposed hardware QWERTY keyboard, no soft keyboard is requested.
    if (!context.hasKeyboardHardware) {
        ShowSoftKeyboard(this).run()
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.isBottomSheetOverHalfScreen(): Boolean {
    val halfScreen: Int = height / 2
    // Example: height 1000 and top 300 give 700 against 500 + 125 = 625, so the result is true.
    return (height - top) > halfScreen + (halfScreen * 0.25)
}

fun View.tint(colorResourceId: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorResourceId)
}

/**
 * Gets a string resource.
 *
 * @receiver the resource ID
 * @param args format args
 * @return the resource
 */
fun Int.toResourceString(vararg args: Any): String {
    // Format args are passed only when given, so a string with a literal % is not run through
    // formatting when there are no args.
    return if (args.isNotEmpty()) {
        applicationContext.getString(this, *args)
    } else {
        applicationContext.getString(this)
    }
}

/**
 * quantity only selects the plural form; if the text prints the number, it must also be passed in
 * args.
 */
fun Int.toQuantityString(quantity: Int, vararg args: Any): String =
    applicationContext.resources.getQuantityString(this, quantity, *args)

/**
 * getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least 1 px.
 */
fun View.dimensionAsInt(@DimenRes id: Int) = resources.getDimensionPixelSize(id)
fun View.getValue(@DimenRes id: Int): TypedValue {
    val typedValue = TypedValue()
    // resolveRefs = true follows resource references to the final value.
    resources?.getValue(id, typedValue, true)
    return typedValue
}

/**
 * Retrieves a resource color as an Integer.
 *
 * @receiver Int color integer resource id
 * @param context A Context to retrieve the color
 * @return Integer color
 */
fun Int.toColorInt(context: Context) = ContextCompat.getColor(context, this)

fun Int.toColorStateList(context: Context): ColorStateList? {
    return ContextCompat.getColorStateList(context, this)
}

/**
 * Resolves against the application context, so theme attributes come from the application theme.
 */
fun Int.toDrawable() = toDrawable(applicationContext)

fun Int.toDrawable(context: Context) = ContextCompat.getDrawable(context, this)

fun IntArray.toResourceStringArray(): Array<String> {
    // Each id is resolved with no format args.
    return map { it.toResourceString() }.toTypedArray()
}

val Context.isPhonePortrait: Boolean
    get() = resources.getBoolean(R.bool.isPhonePortrait)

val Context.hasKeyboardHardware: Boolean
    get() {
        val config: Configuration = resources.configuration
        // Both conditions must hold, so a non-QWERTY keyboard or a hidden hard keyboard gives
        // false.
        return (config.keyboard == Configuration.KEYBOARD_QWERTY) &&
                (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO)
    }

val Context.isLandscape: Boolean
    get() {
        return (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

val Context.isPhone: Boolean
    get() {
        val size = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Masks the size bits. UNDEFINED, SMALL and NORMAL count as phone, while LARGE and XLARGE
        // do not.
        return size < Configuration.SCREENLAYOUT_SIZE_LARGE
    }

fun Context.createProgressDialog(): ProgressDialog {
    // Not cancelable by Back or by an outside touch, so the caller has to dismiss the dialog.
    return ProgressDialog(this).apply {
        isIndeterminate = true
        setCancelable(false)
        setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.progress))
        setCanceledOnTouchOutside(false)
    }
}

fun ViewGroup.anyChild(predicate: (View) -> Boolean): Boolean {
    for (i in 0 until this.childCount) {
        // Stops at the first match; an empty group returns false.
        if (predicate(this.getChildAt(i)))
            return true
    }
    return false
}

inline fun <reified T: View> ViewGroup.anyChildAs(noinline predicate: (T) -> Boolean): Boolean {
    // T is reified and the lambda is inlined, so a child that isn't a T throws ClassCastException.
    return anyChild { predicate(it as T) }
}

fun ViewGroup.forEachChild(action: (View) -> Unit) {
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        action(child)
    }
}

inline fun <reified T: View> ViewGroup.forEachChildAs(noinline action: (T) -> Unit) {
    // As with anyChildAs, every child is cast to T, with no filtering.
    forEachChild { action(it as T) }
}

fun ViewGroup.forEachChildIndexed(action: (View, Int) -> Unit) {
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        action(child, i)
    }
}

inline fun <reified T: View> ViewGroup.forEachChildIndexedAs(noinline action: (T, Int) -> Unit) {
    forEachChildIndexed { child, i -> action(child as T, i) }
}

inline fun <T: View> ViewGroup.forEachChild(type: Class<T>, action: (T) -> Unit) {
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        // Unlike forEachChildAs, children are filtered rather than cast. isAssignableFrom also
        // accepts subclasses of type.
        if (type.isAssignableFrom(child::class.java)) {
            action(type.cast(child)!!)
        }
    }
}

fun ViewGroup.clearLayout(itemsToLeaveAtStart: Int, itemsToLeaveAtEnd: Int) {
    // Example: with 6 children, keeping 1 at the start and 2 at the end removes 3 views from index
    // 1. If the kept counts exceed the child count, nothing is removed.
    if (itemsToLeaveAtStart < this.childCount &&
        (itemsToLeaveAtStart + itemsToLeaveAtEnd) <= this.childCount
    ) {
        this.removeViews(itemsToLeaveAtStart, this.childCount - (itemsToLeaveAtStart + itemsToLeaveAtEnd))
    }
}

fun ViewGroup.isDynamicSectionEmpty(): Boolean {
    // A group with fewer than two children, such as a header alone, is treated as empty.
    return this.childCount < 2
}

fun ViewGroup.collapseSectionsByConvention(onCollapseExpand: (Boolean, View, GVSGSectionHeader) -> Unit) {
    forEachChildIndexed { child, i ->
        if (child is GVSGSectionHeader) {
            // Sets the default collapsed state
            child.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            child.sectionInfoImageView.makeClickableBorderless()
            // The body is the next sibling by index, and it starts hidden with a down chevron.
            val body = getChildAt(i + 1)
            body.hide()

            // The chevron and the whole header toggle the same body view.
            child.sectionInfoImageView.setOnClickListener { onCollapseViewGroupHeaderClick(body, child, onCollapseExpand) }
            child.setOnClickListener { onCollapseViewGroupHeaderClick(body, child, onCollapseExpand) }
        }
    }
}

private fun onCollapseViewGroupHeaderClick(
    body: View,
    header: GVSGSectionHeader,
    onCollapseExpand: (Boolean, View, GVSGSectionHeader) -> Unit
) {
    val isExpanded: Boolean
    // Any non-visible state, including INVISIBLE, counts as collapsed, so the next click expands.
    if (body.visibility != View.VISIBLE) {
        header.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
        body.show()
        isExpanded = true
    } else {
        header.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        body.hide()
        isExpanded = false
    }

    // The callback receives the new state after the chevron and body have been updated.
    onCollapseExpand(isExpanded, body, header)
}

fun View?.requestOnScreen() {
    // The rectangle is in the view's own coordinates and covers all of it, so the parents are
    // asked to bring the whole view on screen.
    this?.requestRectangleOnScreen(Rect(0, 0, width, height))
}

var View.isClickDisabled: Boolean
    get() = this.getTag(R.id.is_click_disabled) == true
    set(isDisabled) {
        this.setTag(R.id.is_click_disabled, isDisabled)
    }

fun View.setOnClickListenerDisablesUntilResume(lifeCycleOwner: LifecycleOwner, listener: () -> Unit) {

    val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Taps that arrive after the first one are ignored until something resets the flag.
            if (isClickDisabled) return
            isClickDisabled = true
            listener()
        }
    }
    this.setOnClickListener(onClickListener)

    // The callback clears the flag, so taps are handled again whenever observeResume invokes it.
    GeneralLifecycleObserver.observeResume(lifeCycleOwner) {
        isClickDisabled = false
    }
}

fun View.setClickDisabledUntilResume(lifeCycleOwner: LifecycleOwner) {
    // Disables the guarded listeners without changing the listener itself.
    isClickDisabled = true

    GeneralLifecycleObserver.observeResume(lifeCycleOwner) {
        isClickDisabled = false
    }
}

fun View.setOnClickListenerDisables(listener: () -> Unit) {

    val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (isClickDisabled) return
            isClickDisabled = true
            listener()
        }
    }
    setOnClickListener(onClickListener)
}

fun NavigationView.setNavigationItemSelectedListenerDisables(listener: (MenuItem) -> Boolean) {

    val onClickListener = object : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            // While disabled, true is returned, so the item is reported as handled without calling
            // listener.
            if (isClickDisabled) return true
            isClickDisabled = true
            return listener(item)
        }
    }

    setNavigationItemSelectedListener(onClickListener)
}

fun NavigationView.setNavigationItemSelectedListenerDisablesUntilResume(lifeCycleOwner: LifecycleOwner, listener: (MenuItem) -> Boolean) {

    val onClickListener = object : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            if (isClickDisabled) return true
            isClickDisabled = true
            return listener(item)
        }
    }
    setNavigationItemSelectedListener(onClickListener)

    GeneralLifecycleObserver.observeResume(lifeCycleOwner) {
        isClickDisabled = false
    }
}

fun View.setMargins(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    // Null or non-margin layout params leave the view unchanged.
    this.layoutParams.run {
        if (this is ViewGroup.MarginLayoutParams) {
            setMargins(start, top, end, bottom)
        }
    }
}

fun <T : Fragment> FragmentManager.addFragmentOrReturnExistingFragment(fragment: T, @IdRes fragmentFrameContainerId: Int, commitNow: Boolean = false): T {
    // Looks up by container id, so any fragment already in that container is returned and the
    // passed fragment is not added.
    val existingFragment = findFragmentById(fragmentFrameContainerId)
    return if (existingFragment == null) {
        val transaction = beginTransaction()
            .add(fragmentFrameContainerId, fragment)
        if (commitNow)
            // commitNow runs the transaction synchronously, while commit only schedules it.
            transaction.commitNow()
        else
            transaction.commit()
        fragment
    } else
        existingFragment as T
}

fun VectorDrawable.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Sets the drawable's bounds to the full bitmap, which also changes the bounds the drawable
    // keeps afterward.
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    return bitmap
}

val Context?.isUsingNightMode: Boolean
    get() {
        // A null context or configuration returns false; otherwise only the night-mode bits of
        // uiMode are kept.
        val nightModeFlags: Int = this?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: return false
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> return true
            Configuration.UI_MODE_NIGHT_NO -> return false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> return false
        }
        // Any value not matched above is treated as not night mode.
        return false
    }
