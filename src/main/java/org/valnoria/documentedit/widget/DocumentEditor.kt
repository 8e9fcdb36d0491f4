/*
 * Combines a formatting toolbar, a web-based editor and a find-on-page bar into one inflated
 * layout, and styles them from XML attributes when the view is built. The constructor links the
 * toolbar to the editor and applies the attribute hints and colors. It forwards the editor's click
 * callbacks to this view's public listener fields and keeps the toolbar and the find bar from
 * showing at the same time. It then focuses the editor and asks for the soft keyboard after a
 * delay. The public methods pass content, title, styling and link handling straight through to the
 * editor and toolbar bindings.
 */
package org.valnoria.documentedit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import java.io.UnsupportedEncodingException
import org.valnoria.areabook.R
import org.valnoria.documenteditor.R.styleable
import org.valnoria.documenteditor.databinding.DocumentEditorBinding

class DocumentEditor : FrameLayout {

    /**
     * Bound once in the constructor; every public method reaches the editor and controls through
     * it.
     */
    private val binding: DocumentEditorBinding
    /**
     * Callers may replace this at any time, because the editor's callback reads the current value
     * on each click instead of capturing it at construction.
     */
    var singleClickListener: () -> Unit = {}

    var doubleClickListener: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with attachToRoot false and then added explicitly, so the binding below is
        // built from the inflated child rather than from this FrameLayout.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.document_editor, this, false)
        addView(view)
        binding = DocumentEditorBinding.bind(view)
        with(binding) {

            // Connect controls with the editor
            controls.setDocumentEditorWebView(editor)

            // Attribute indices within styleable.DocumentEditor
            val a =
                getContext().obtainStyledAttributes(attrs, styleable.DocumentEditor)
            // Index 6 is read as a boolean. When it is true the title field is shown, and index
            // 10, if set, supplies its hint. The showTitle script runs in both branches.
            if (a.getBoolean(6, false)) {
                if (a.hasValue(10)) {
                    val titleHint = a.getString(10)
                    editor.executeJavascript("javascript:DocumentEditor.showTitle();", null)
                    if (titleHint != null)
                        editor.setTitleHint(titleHint)
                } else {
                    editor.executeJavascript("javascript:DocumentEditor.showTitle();", null)
                }
            }
            if (a.hasValue(0)) {
                val contentHint = a.getString(0)
                if (contentHint != null)
                    editor.setHint(contentHint)
            }
            // Each color is applied only when its attribute is present, so the 0 default passed to
            // getColor is never used, and otherwise the child keeps its own color.
            if (a.hasValue(1))
                controls.setBackgroundColor(
                    a.getColor(
                        1,
                        0
                    )
                )
            if (a.hasValue(2))
                controls.setAllButtonIconColors(
                    a.getColor(
                        2,
                        0
                    )
                )
            if (a.hasValue(3))
                controls.setButtonIconSelectedColor(
                    a.getColor(
                        3,
                        0
                    )
                )
            if (a.hasValue(4))
                controls.setButtonIconSelectedBackgroundColor(
                    a.getColor(
                        4,
                        0
                    )
                )
            if (a.hasValue(5))
                controls.setAllSeparatorColors(
                    a.getColor(
                        5,
                        0
                    )
                )
            if (a.hasValue(7))
                findOnPageLayout.setBackgroundColor(
                    a.getColor(
                        7,
                        0
                    )
                )
            if (a.hasValue(9))
                findOnPagePositionTextView.setTextColor(
                    a.getColor(
                        9,
                        0
                    )
                )
            // Index 8 is read as a color state list and shared by the three find-bar buttons so
            // they tint alike.
            if (a.hasValue(8)) {
                val colorStateList =
                    a.getColorStateList(8)
                findOnPageCloseButton.iconTint = colorStateList
                findOnPagePrevButton.iconTint = colorStateList
                findOnPageNextButton.iconTint = colorStateList
            }
            // Recycled only after every index has been read; the TypedArray must not be used after
            // this.
            a.recycle()
            editor.isVerticalScrollBarEnabled = true

            editor.singleClickListener = { singleClickListener() }
            editor.doubleClickListener = { doubleClickListener() }

            // Showing the toolbar while the find bar is open closes the find bar, which also
            // clears its highlights. It then returns focus to the editor and reopens the keyboard.
            editor.onChangeControlsVisibility = { visible ->
                controls.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible && findOnPageLayout.isVisible) {
                    closeFindOnPage()
                    editor.requestFocus()
                    // The keyboard request is posted 200 ms later so it runs after the focus
                    // request instead of in the same pass. If no input method service is returned,
                    // the nullable cast and safe call skip it.
                    editor.postDelayed({
                        val inputMethodEditorManager =
                            editor.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodEditorManager?.showSoftInput(editor, 0)
                    }, 200)
                }
            }

            editor.requestFocus()
            editor.postDelayed({
                val inputMethodEditorManager =
                    editor.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodEditorManager?.showSoftInput(editor, 0)
            }, 200)

            // Focus is requested again before the script moves the caret to the start position.
            editor.requestFocus()
            editor.executeJavascript("javascript:DocumentEditor.focusStartPosition();", null)

            findOnPagePrevButton.setOnClickListener { editor.findNext(false) }
            findOnPageNextButton.setOnClickListener { editor.findNext(true) }
            findOnPageCloseButton.setOnClickListener { closeFindOnPage() }
            editor.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
                // Only update the position once the match count is final
                if (!isDoneCounting) return@setFindListener
                // activeMatchOrdinal is zero-based. With ordinal 2 of 5 matches, the label gets 3
                // and 5. With no matches, pos stays 0 and the no-results string is shown instead.
                val pos = if (numberOfMatches > 0) activeMatchOrdinal + 1 else 0
                if (numberOfMatches > 0) {
                    findOnPagePositionTextView.text =
                        context.getString(R.string.marked_text_position, pos, numberOfMatches)
                } else {
                    findOnPagePositionTextView.text =
                        context.getString(R.string.marked_text_position_no_results)
                }
            }
        }
    }

    fun getContent(): String {
        return binding.editor.content
    }

    fun getTitleAndContentData(): TitleAndContentData {
        return binding.editor.getTitleAndContentData()
    }

    /**
     * Declared to throw UnsupportedEncodingException so Java callers must handle it; the title
     * itself is passed through unchanged.
     */
    @Throws(UnsupportedEncodingException::class)
    fun setTitle(title: String) {
        binding.editor.setTitle(title)
    }

    fun setContent(content: String) {
        binding.editor.setContent(content)
    }

    fun setBaseFontSizeCssValue(value: String) {
        binding.editor.setBaseFontSizeCssValue(value)
    }

    fun setBaseThemeCssValue(value: String) {
        binding.editor.baseThemeCssValue = value
    }

    fun setLinkClickListener(linkClickListener: ((Any) -> Unit)) {
        binding.controls.linkClickListener = linkClickListener
    }

    /**
     * Hides the find bar, restores the toolbar it replaced and clears the highlighted matches. The
     * editor's visibility callback also runs this when the toolbar is shown again.
     */
    fun closeFindOnPage() {
        binding.findOnPageLayout.visibility = View.GONE
        binding.controls.visibility = View.VISIBLE
        binding.editor.clearMatches()
    }

}
