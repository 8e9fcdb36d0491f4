/*
 * A list-row view that shows either a single main text or a title with a primary and an optional
 * secondary subtitle, plus optional primary, secondary and leading icons. The display mode is not
 * stored anywhere: setTextFields picks it from whether the primary subtitle is empty, and getTitle
 * later works out which view holds the title by reading the primary subtitle view's current text.
 * Every text setter reads the other fields back from the views and passes all three through
 * setTextFields. Each constructor inflates the layout and then calls init once, and each icon
 * setter hides its view when given null.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentItemBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isVisible
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt

class GVSGItemView : LinearLayout {
    
    companion object {
        /**
         * Builds an item from code with full-width, wrap-content RecyclerView.LayoutParams so it
         * fills a list row; the code constructor has already applied the defaults.
         */
        fun createAndInitItemView(context: Context): GVSGItemView {
            val gvsgItemView = GVSGItemView(context)
            gvsgItemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
            return gvsgItemView
        }
    }

    private val binding: ComponentItemBinding

    /**
     * These properties forward to the binding on every access, so they hold no state of their own;
     * only the leading icon image view is public.
     */
    private val itemLeadingIconLayout: LinearLayout
        get() = binding.itemLeadingIconLayout
    val itemLeadingIconImageView: ImageView
        get() = binding.itemLeadingIconImageView
    private val itemMainTextView: TextView
        get() = binding.itemMainTextView
    private val itemTitleTextView: TextView
        get() = binding.itemTitleTextView
    private val itemTitleAndSubtitleLayout: LinearLayout
        get() = binding.itemTitleAndSubtitleLayout
    private val itemPrimarySubtitleTextView: TextView
        get() = binding.itemPrimarySubtitleTextView
    private val primaryIconImageView: ImageView
        get() = binding.primaryIconImageView
    private val itemSecondarySubtitleTextView: TextView
        get() = binding.itemSecondarySubtitleTextView
    private val secondaryIconImageView: ImageView
        get() = binding.secondaryIconImageView
    /**
     * Reading uses the primary subtitle to find which view holds the title, and writing keeps both
     * current subtitles. For example, with an empty subtitle the title goes to the main text view;
     * with subtitle "Ward" it goes to the title view above it.
     */
    var title: String?
        get() = getTitle(itemPrimarySubtitleTextView.text.toString())
        set(value) = setTextFields(
            value,
            itemPrimarySubtitleTextView.text.toString(),
            itemSecondarySubtitleTextView.text.toString()
        )
    /**
     * This tracks only whether the separate ellipsis text view is visible; it is independent of
     * the maxLines and ellipsize settings made by handleTruncate.
     */
    var isEllipsized: Boolean
        get() = binding.itemSubtitleEllipsisTextView.isVisible()
        set(value) {
            if (value) binding.itemSubtitleEllipsisTextView.show()
            else binding.itemSubtitleEllipsisTextView.hide()
        }

    constructor(context: Context) : super(context) {
        binding = ComponentItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Because the title is empty, init skips setTextFields and the text views keep what the
        // layout declares; with every icon null, all three icon views are hidden.
        init(
            context,
            title = "",
            primarySubtitle = "",
            isPrimarySubtitleSelectable = false,
            secondarySubtitle = "",
            primaryIconSrc = null,
            secondaryIconSrc = null,
            leadingIconSrc = null,
            leadingIconColor = null,
            truncateText = false,
            isThisClickable = true
        )
    }

    /**
     * Takes a context object and an AttributeSet object. It initializes the view and 
     * the view's title, subtitle, and icon attributes. 
    */ 
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding = ComponentItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The custom attributes are read by position in R.styleable.GVSGItemView, and
        // android:clickable is read separately, defaulting to true when absent; both arrays are
        // recycled after init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGItemView)
        val androidArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.clickable),
        )
        // getResourceId returns 0 when an attribute is absent or is not a resource reference, and
        // 0 is mapped to null so the icon is hidden. The leading icon color is likewise a color
        // resource id, not a literal color.
        init(
            context,
            title = typedArray.getString(7),
            primarySubtitle = typedArray.getString(4),
            isPrimarySubtitleSelectable = typedArray.getBoolean(
                0,
                false
            ),
            secondarySubtitle = typedArray.getString(6),
            primaryIconSrc = typedArray.getResourceId(3, 0)
                .let { if (it == 0) null else it },
            secondaryIconSrc = typedArray.getResourceId(5, 0)
                .let { if (it == 0) null else it },
            leadingIconSrc = typedArray.getResourceId(2, 0)
                .let { if (it == 0) null else it },
            leadingIconColor = typedArray.getResourceId(1, 0)
                .let { if (it == 0) null else it },
            truncateText = typedArray.getBoolean(8, false),
            isThisClickable = androidArray.getBoolean(0, true)
        )
        typedArray.recycle()
        androidArray.recycle()
    }

    /**
     * Sets the various components of the item layout, and configures the item's visibility and
     * clickable state.
     * 
     * @param context The context in which the view is running.
     * @param title The title for the item.
     * @param primarySubtitle The primary subtitle for the item.
     * @param isPrimarySubtitleSelectable The selectable state of the primary subtitle.
     * @param secondarySubtitle The secondary subtitle for the item.
     * @param primaryIconSrc The primary icon source for the item.
     * @param secondaryIconSrc The secondary icon source for the item.
     * @param leadingIconSrc The leading icon source for the item.
     * @param leadingIconColor The leading icon color for the item.
     * @param truncateText The truncation state of the text for the item.
     * @param isThisClickable The clickable state of the item.
     */ 
    fun init(
        context: Context,
        title: String?,
        primarySubtitle: String?,
        isPrimarySubtitleSelectable: Boolean,
        secondarySubtitle: String?,
        primaryIconSrc: Int?,
        secondaryIconSrc: Int?,
        leadingIconSrc: Int?,
        leadingIconColor: Int?,
        truncateText: Boolean,
        isThisClickable: Boolean
    ) {

        // Truncation can only be switched on here, with one line and an end ellipsis for each
        // view; false leaves the layout's own settings.
        if (truncateText) {
            setTruncateTitleText(true)
            setTruncateSubTitleText(true)
            setTruncateSecondarySubTitleText(true)
        }

        // With a null or empty title, neither subtitle is applied and the selectable flag is not
        // set. For example, a title of "" with a primary subtitle of "X" shows no subtitle.
        if (!title.isNullOrEmpty()) {
            setTextFields(title, primarySubtitle, secondarySubtitle)
            itemPrimarySubtitleTextView.setTextIsSelectable(isPrimarySubtitleSelectable)
        }

        // When this is false nothing is called, so the view keeps whatever clickable state it
        // already has.
        if (isThisClickable) {
            makeClickable()
        }

        // These calls always run, so a null source hides the matching icon view.
        setPrimaryIconSrc(primaryIconSrc)
        setSecondaryIconSrc(secondaryIconSrc)

        setLeadingIconSrc(leadingIconSrc)
        // The color resource is resolved to a color int with the given context before it is used
        // as a filter; null leaves the icon untinted.
        leadingIconColor?.let { setLeadingIconColorFilter(it.toColorInt(context)) }
    }

    /*************
     * SETTERS
     *************/

    fun setSubtitle(subtitle: String?) {
        // The title is read before the subtitle changes, because setTextFields may move it to
        // another view. For example, with an empty subtitle and "Smith" in the main view,
        // setSubtitle("Ward") reads "Smith" and shows it in the title view above "Ward".
        setTextFields(
            title = getTitle(itemPrimarySubtitleTextView.text.toString()),
            primarySubtitle = subtitle,
            itemSecondarySubtitleTextView.text.toString()
        )
    }

    fun setSubtitleColor(color: Int) {
        itemPrimarySubtitleTextView.setTextColor(color)
    }

    fun setSubtitleTextSize(textSizeRes: Int) {
        // getDimension already returns pixels, so the PX unit stops the size from being scaled
        // again; textSizeRes must be a dimen resource id.
        itemPrimarySubtitleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(textSizeRes)
        )
    }

    fun setSubtitleTypeface(face: Typeface) {
        itemPrimarySubtitleTextView.typeface = face
    }

    fun setPrimaryIconSrc(primaryIconSrc: Int?) {
        // Null only hides the view and does not clear the previous drawable.
        when (primaryIconSrc) {
            null -> primaryIconImageView.hide()
            else -> {
                primaryIconImageView.show()
                primaryIconImageView.setImageResource(primaryIconSrc)
            }
        }
    }

    /**
     * This takes a color resource id, whereas setPrimaryIconColorFilter takes a color int that has
     * already been resolved.
     */
    fun setPrimaryIconTint(@ColorRes colorResId: Int) {
        primaryIconImageView.tint(colorResId)
    }

    fun setPrimaryIconColorFilter(colorInt: Int) {
        primaryIconImageView.setColorFilter(colorInt)
    }

    fun setSecondaryIconSrc(secondaryIconSrc: Int?) {
        when (secondaryIconSrc) {
            null -> secondaryIconImageView.hide()
            else -> {
                secondaryIconImageView.show()
                secondaryIconImageView.setImageResource(secondaryIconSrc)
            }
        }
    }

    /**
     * This expects a resolved color int, not a resource id.
     */
    fun setSecondaryIconColor(secondaryIconColor: Int) {
        secondaryIconImageView.setColorFilter(secondaryIconColor)
    }

    fun setLeadingIconSrc(leadingIconSrc: Int?) {
        when (leadingIconSrc) {
            // Null hides the whole leading layout, not just the image inside it.
            null -> itemLeadingIconLayout.hide()
            else -> {
                itemLeadingIconLayout.show()
                itemLeadingIconImageView.setImageResource(leadingIconSrc)
            }
        }
    }

    fun setLeadingIconColorFilter(colorInt: Int) {
        itemLeadingIconImageView.setColorFilter(colorInt)
    }

    fun setSecondarySubtitle(secondarySubtitle: String?) {
        // The primary subtitle is read first so that getTitle finds the title in the right view. A
        // secondary subtitle shows only when the primary subtitle is non-empty, so with an empty
        // primary subtitle this call changes nothing visible.
        val primarySubtitle = itemPrimarySubtitleTextView.text.toString()
        setTextFields(
            title = getTitle(primarySubtitle),
            primarySubtitle = primarySubtitle,
            secondarySubtitle = secondarySubtitle
        )
    }

    /**
     * Both title views are truncated because the title can sit in either one; a null numLines
     * means one line.
     */
    fun setTruncateTitleText(truncateText: Boolean, numLines: Int? = null) {
        handleTruncate(itemMainTextView, truncateText, numLines)
        handleTruncate(itemTitleTextView, truncateText, numLines)
    }

    fun setTruncateSubTitleText(truncateText: Boolean, numLines: Int? = null) {
        handleTruncate(itemPrimarySubtitleTextView, truncateText, numLines)
    }

    fun setTruncateSecondarySubTitleText(truncateText: Boolean, numLines: Int? = null) {
        handleTruncate(itemSecondarySubtitleTextView, truncateText, numLines)
    }

    /**
     * The enabled state is set on each text and layout child, while the icons are faded through
     * alpha instead.
     */
    fun setItemEnabled(isEnabled: Boolean) {
        itemLeadingIconLayout.isEnabled = isEnabled
        itemTitleAndSubtitleLayout.isEnabled = isEnabled
        itemMainTextView.isEnabled = isEnabled
        itemTitleTextView.isEnabled = isEnabled
        itemPrimarySubtitleTextView.isEnabled = isEnabled
        itemSecondarySubtitleTextView.isEnabled = isEnabled

        if (isEnabled) {
            primaryIconImageView.alpha = 1f
            secondaryIconImageView.alpha = 1f
            itemLeadingIconImageView.alpha = 1f
        } else {
            // With base and pbase both 1, getFraction returns the resource's fraction as written,
            // and that value is used directly as alpha.
            val alpha = resources.getFraction(R.fraction.disabled_alpha, 1, 1)
            primaryIconImageView.alpha = alpha
            secondaryIconImageView.alpha = alpha
            itemLeadingIconImageView.alpha = alpha
        }
    }

    fun toggleHighlight(highlight: Boolean) {
        // Both title views change because the title can sit in either one; subtitles keep their
        // typeface.
        if (highlight) {
            itemMainTextView.typeface = Typeface.DEFAULT_BOLD
            itemTitleTextView.typeface = Typeface.DEFAULT_BOLD
        } else {
            itemMainTextView.typeface = Typeface.DEFAULT
            itemTitleTextView.typeface = Typeface.DEFAULT
        }
    }

    /*************
     * HELPERS
     *************/

    private fun getTitle(oldPrimarySubtitle: String): String =
        if (oldPrimarySubtitle.isEmpty()) {
            // An empty primary subtitle means single-text mode, so the title is in the main view;
            // the caller must pass the subtitle as it was before any change.
            itemMainTextView.text.toString()
        } else {
            itemTitleTextView.text.toString()
        }

    /**
     * Sets the text fields for title, primary subtitle and secondary subtitle.
     * If the primary subtitle is empty, only the title is shown in the main text view.
    */ 
    private fun setTextFields(title: String?, primarySubtitle: String?, secondarySubtitle: String?) {
        // In single-text mode the primary subtitle is still stored, as null or empty, so getTitle
        // later reads the main view. The secondary subtitle is ignored here and its view is left
        // as it was.
        if (primarySubtitle.isNullOrEmpty()) {
            itemTitleAndSubtitleLayout.hide()
            itemPrimarySubtitleTextView.text = primarySubtitle
            itemMainTextView.show()
            itemMainTextView.text = title
        } else {
            itemMainTextView.makeInvisible()
            itemTitleTextView.text = title
            itemPrimarySubtitleTextView.text = primarySubtitle
            itemTitleAndSubtitleLayout.show()
            // Hiding does not clear the old secondary text.
            if (secondarySubtitle.isNullOrEmpty()) itemSecondarySubtitleTextView.hide()
            else {
                itemSecondarySubtitleTextView.text = secondarySubtitle
                itemSecondarySubtitleTextView.show()
            }
        }
    }

    /**
     * Only true has an effect: it sets maxLines to numLines (3 gives at most three lines) or to 1,
     * with an end ellipsis. False never resets either setting.
     */
    private fun handleTruncate(textView: TextView, isTruncating: Boolean = false, numLines: Int?) {
        if (isTruncating) {
            textView.maxLines = numLines ?: 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
