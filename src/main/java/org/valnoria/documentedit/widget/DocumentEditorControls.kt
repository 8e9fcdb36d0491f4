/*
 * Provides a formatting toolbar for a rich-text editor that runs inside a DocumentEditorWebView.
 * Each button click sends a DocumentEditor JavaScript call to the web view, and the web view
 * reports the formatting active at the cursor through formatStateListener, so buttons can be shown
 * as selected or dimmed. setDocumentEditorWebView must be called before any button is clicked,
 * because every click handler reads the lateinit web view field. The colour setters store the
 * values that toggledButtonState applies later, so colours are state shared between the setters
 * and the format-state callback. Inserting a link takes a round trip: the page returns the
 * selection, a dialog collects text and URL, and an insertLink call sends them back.
 */
package org.valnoria.documentedit.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.json.JSONObject
import org.valnoria.documenteditor.databinding.DocumentEditorControlsBinding
import org.valnoria.documenteditor.databinding.InsertLinkDialogBinding
import timber.log.Timber

class DocumentEditorControls @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * All three colours start as R.color.grey until the setters replace them; toggledButtonState
     * reads them on every format update.
     */
    private var buttonIconColor = ContextCompat.getColor(context, R.color.grey)
    private var buttonSelectedColor = ContextCompat.getColor(context, R.color.grey)
    private var buttonSelectedBackgroundColor = ContextCompat.getColor(context, R.color.grey)
    /**
     * Receives the text currently selected in the page, which may be blank, and can be replaced by
     * callers. A non-blank selection prefills the text field and puts focus on the URL field;
     * otherwise focus starts on the text field.
     */
    var linkClickListener: (String) -> Unit = { selectedText: String ->
        val dialogBinding = InsertLinkDialogBinding.inflate(LayoutInflater.from(documentEditorWebView.context), documentEditorWebView, false)
        val linkUrl = ""
        if (selectedText.isNotBlank()) {
            dialogBinding.textEditText.setText(selectedText)
            dialogBinding.linkEditText.requestFocus()
            showKeyboardDelayed(dialogBinding.linkEditText)
        } else {
            dialogBinding.textEditText.requestFocus()
            showKeyboardDelayed(dialogBinding.textEditText)
        }
        if (linkUrl.isNotBlank()) {
            dialogBinding.linkEditText.setText(linkUrl)
            dialogBinding.textEditText.requestFocus()
            showKeyboardDelayed(dialogBinding.textEditText)
        }
        MaterialAlertDialogBuilder(documentEditorWebView.context)
            .setTitle(R.string.add_link)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val displayText = dialogBinding.textEditText.text.toString()
                val url = dialogBinding.linkEditText.text.toString()
                // JSONObject.quote wraps each value in double quotes and escapes embedded quotes
                // and backslashes, so input such as a "quoted" word still forms a valid JavaScript
                // string argument.
                documentEditorWebView.executeJavascript("javascript:DocumentEditor.insertLink(${JSONObject.quote(displayText)}, ${JSONObject.quote(url)});", null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Assigned only by setDocumentEditorWebView; any click handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentEditorWebView: DocumentEditorWebView
    val binding: DocumentEditorControlsBinding

    // For changing the color of all buttons
    private val listAllButtons = ArrayList<ImageView>()
    /**
     * Resolved once, on first use, from the theme's selectableItemBackgroundBorderless attribute
     * to a drawable resource id, with 0 if the attribute is absent. The id is read before recycle,
     * since the TypedArray must not be used afterwards.
     */
    private val selectableItemBackground: Int by lazy {
        TypedValue().let { typedValue ->
            val styledAttributes = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackgroundBorderless))
            val result = styledAttributes.getResourceId(0, 0)
            styledAttributes.recycle()
            result
        }
    }

    init {
        // Passing true attaches the inflated layout as this FrameLayout's child, so no separate
        // addView is needed.
        binding = DocumentEditorControlsBinding.inflate(LayoutInflater.from(context), this, true)
        // In the layout editor preview the buttons are inflated only, with no list entries and no
        // listeners, because no web view exists there.
        if (!isInEditMode) {
            listAllButtons.add(binding.boldImageView)
            listAllButtons.add(binding.italicImageView)
            listAllButtons.add(binding.underlineImageView)
            listAllButtons.add(binding.orderedListImageView)
            listAllButtons.add(binding.unorderedListImageView)
            listAllButtons.add(binding.alignLeftImageView)
            listAllButtons.add(binding.alignCenterImageView)
            listAllButtons.add(binding.alignRightImageView)
            listAllButtons.add(binding.alignFullImageView)
            listAllButtons.add(binding.indentIncreaseImageView)
            listAllButtons.add(binding.indentDecreaseImageView)
            listAllButtons.add(binding.linkImageView)
            listAllButtons.add(binding.horizontalLineImageView)
            listAllButtons.add(binding.timestampImageView)
            listAllButtons.add(binding.clearFormatImageView)

            // Set onClick listeners
            binding.boldImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.bold();", null) }
            binding.italicImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.italic();", null) }
            binding.underlineImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.underline();", null) }
            binding.orderedListImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.orderedList();", null) }
            binding.unorderedListImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.unorderedList();", null) }
            binding.alignLeftImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.justifyLeft();", null) }
            binding.alignCenterImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.justifyCenter();", null) }
            binding.alignRightImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.justifyRight();", null) }
            binding.alignFullImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.justifyFull();", null) }
            binding.indentIncreaseImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.indentIncrease();", null) }
            binding.indentDecreaseImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.indentDecrease();", null) }
            binding.horizontalLineImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.insertHorizontalRule();", null) }
            // The timestamp is formatted at click time, with time, date and year shown in the
            // device locale's style, and is embedded in single quotes as the JavaScript argument.
            binding.timestampImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.insertTimestamp('${ DateUtils.formatDateTime(documentEditorWebView.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR) }');", null) }
            binding.clearFormatImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.removeFormat();", null) }
            // The selection is fetched asynchronously, so the link dialog opens only after the web
            // view returns its answer through the callback.
            binding.linkImageView.setOnClickListener { documentEditorWebView.executeJavascript("javascript:DocumentEditor.getSelectedText();", DocumentEditorWebViewValueCallback { selectedText -> linkClickListener(selectedText) }) }
        }
    }

    // Shows the soft keyboard for the field once the dialog has had time to appear
    private fun showKeyboardDelayed(view: View) {
        // The 200 ms delay gives the dialog time to appear and the field time to take focus before
        // the keyboard is requested; a missing input service is skipped quietly.
        view.postDelayed({
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200L)
    }

    fun setAllButtonIconColors(@ColorInt color: Int) {
        // Applies the colour to all fifteen buttons at once, including any currently shown as
        // selected; those keep this tint until the next format-state update repaints them.
        buttonIconColor = color
        for (imageView in listAllButtons) {
            imageView.setColorFilter(buttonIconColor)
        }
    }

    fun setAllSeparatorColors(@ColorInt color: Int) {
        binding.topHorizontalSeparator.setBackgroundColor(color)
        // Only direct children of controlsLayout tagged "separator" are recoloured, and deeper
        // nested views are not visited; the top separator is set separately above.
        for (i in 0 until binding.controlsLayout.childCount) {
            val view: View = binding.controlsLayout.getChildAt(i)
            if ("separator" == view.getTag()) {
                view.setBackgroundColor(color)
            }
        }
    }

    fun setButtonIconSelectedBackgroundColor(@ColorInt color: Int) {
        // Stored only; already-selected buttons pick up the new colour on the next
        // toggledButtonState call.
        buttonSelectedBackgroundColor = color
    }

    fun setButtonIconSelectedColor(@ColorInt color: Int) {
        // Like the background colour, this is applied only when the next format-state update runs.
        buttonSelectedColor = color
    }

    fun setDocumentEditorWebView(editorWebView: DocumentEditorWebView) {
        this.documentEditorWebView = editorWebView
        // Replaces any listener already set on the web view. The work is moved to the main
        // dispatcher because it changes views. For example, actions [BOLD, ORDEREDLIST] mark bold
        // and ordered list as selected and dim all four alignment buttons.
        editorWebView.formatStateListener = { actions: List<DocumentFormatType> ->
            GlobalScope.launch(Dispatchers.Main) {
                Timber.w("$actions")
                // Inside either kind of list the alignment buttons are drawn at reduced alpha,
                // while their selected state is still shown.
                val isList = actions.contains(DocumentFormatType.ORDEREDLIST) || actions.contains(DocumentFormatType.UNORDEREDLIST)
                //Toggled states
                toggledButtonState(binding.boldImageView, actions.contains(DocumentFormatType.BOLD), true)
                toggledButtonState(binding.italicImageView, actions.contains(DocumentFormatType.ITALIC), true)
                toggledButtonState(binding.underlineImageView, actions.contains(DocumentFormatType.UNDERLINE), true)
                toggledButtonState(binding.unorderedListImageView, actions.contains(DocumentFormatType.UNORDEREDLIST), true)
                toggledButtonState(binding.orderedListImageView, actions.contains(DocumentFormatType.ORDEREDLIST), true)
                toggledButtonState(binding.alignLeftImageView, actions.contains(DocumentFormatType.JUSTIFYLEFT), !isList)
                toggledButtonState(binding.alignCenterImageView, actions.contains(DocumentFormatType.JUSTIFYCENTER), !isList)
                toggledButtonState(binding.alignRightImageView, actions.contains(DocumentFormatType.JUSTIFYRIGHT), !isList)
                toggledButtonState(binding.alignFullImageView, actions.contains(DocumentFormatType.JUSTIFYFULL), !isList)
            }
        }
    }

    /**
     * A selected button gets the selected tint on a solid background colour; otherwise it returns
     * to the icon tint and the borderless ripple background. The enabled flag changes only the
     * alpha (1 or 0.3), so a dimmed button still responds to clicks.
     */
    fun toggledButtonState(imageView: ImageView, selected: Boolean, enabled: Boolean) {
        if (selected) {
            imageView.isSelected = true
            imageView.setColorFilter(buttonSelectedColor)
            imageView.setBackgroundColor(buttonSelectedBackgroundColor)
        } else {
            imageView.isSelected = false
            imageView.setColorFilter(buttonIconColor)
            imageView.setBackgroundResource(selectableItemBackground)
        }
        if (enabled) {
            imageView.setAlpha(1f)
        } else {
            imageView.setAlpha(.3f)
        }
    }
}
