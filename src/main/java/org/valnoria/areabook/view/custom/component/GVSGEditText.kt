/*
 * Wraps a Material text input layout and its edit text in one view, set up either in code or from
 * XML attributes through the shared init. The layout's hint is the floating label, while the edit
 * text's own hint shows the prompt, and only while the field is focused and empty. A text watcher
 * and a focus listener registered in setupLabelAndPrompt keep that prompt in step. The wrapper
 * forwards ids, click listeners and focus clearing to both children, and can attach watchers for a
 * length limit and for phone formatting.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgEditTextBinding
import org.valnoria.areabook.view.util.MaxLengthTextWatcher
import org.valnoria.areabook.view.util.afterTextChanged
import org.valnoria.areabook.view.util.showKeyboard

class GVSGEditText : LinearLayout {

    /**
     * Null until init assigns it from the binding, so every accessor uses safe calls and yields
     * null before that.
     */
    private var textInputLayout: TextInputLayout? = null
    private var inputEditText: TextInputEditText? = null
    private val binding: ComponentGvsgEditTextBinding
    /**
     * Shown as the edit text's hint only when non-empty, and only while the field is focused and
     * empty; a null or empty value turns the prompt off.
     */
    var prompt: String? = null
    private var maxLengthTextWatcher: MaxLengthTextWatcher? = null

    var text: String?
        get() = inputEditText?.text?.toString()
        set(value) {
            inputEditText?.setText(value)
            // Moves the cursor to the end of the new text; a null value clears the field, which
            // gives position 0.
            inputEditText?.setSelection(inputEditText?.text?.length ?: 0)
        }

    var label: String?
        get() = textInputLayout?.hint?.toString()
        set(value) {
            textInputLayout?.hint = value
        }

    @Suppress("DuplicatedCode")
    constructor(context: Context) : super(context) {
        binding =
            ComponentGvsgEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        // Defaults: no label, prompt or text, focusable and long-clickable, no length limit, plain
        // text input and no password toggle.
        init("", "", null, true, true, 0, null, false)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        binding =
            ComponentGvsgEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.GVSGEditText)
        val hintString = attr.getString(0)
        val promptString = attr.getString(7)
        val textString = attr.getString(3)
        val isFocusable = attr.getBoolean(1, true)
        val isLongClickableString = attr.getBoolean(2, true)
        val maxByteLength = attr.getInt(5, 0)
        // -1 marks an absent attribute and is passed on as null, which setInputType turns into
        // TYPE_CLASS_TEXT.
        val inputType = attr.getInt(4, -1)
        val isPasswordToggleEnabled = attr.getBoolean(6, false)

        init(
            hintString,
            promptString,
            textString,
            isFocusable,
            isLongClickableString,
            maxByteLength,
            if (inputType == -1) null else inputType,
            isPasswordToggleEnabled,
        )
        attr.recycle()
    }

    override fun setId(id: Int) {
        super.setId(id)
        // Both children take the same id as this view whenever it changes.
        updateChildIds()
    }

    private fun updateChildIds() {
        textInputLayout?.id = id
        inputEditText?.id = id
    }

    fun requestFocusForEditText() {
        inputEditText?.requestFocus()
    }

    fun init(
        hintString: String?,
        promptString: String?,
        textString: String?,
        isFocusable: Boolean,
        isLongClickableString: Boolean,
        maxByteLength: Int,
        inputType: Int?,
        isPasswordToggleEnabled: Boolean,
    ) {
        // Must run after the constructor has inflated binding, since every step below reads the
        // child views.
        inputEditText = binding.gvsgEditTextTextInputEditText
        textInputLayout = binding.gvsgEditTextTextInputLayout
        // The text is set before the prompt watcher and the length watcher are attached below, so
        // neither reacts to this initial value.
        text = textString
        inputEditText?.isFocusable = isFocusable
        textInputLayout?.isLongClickable = isLongClickableString
        textInputLayout?.isPasswordVisibilityToggleEnabled = isPasswordToggleEnabled

        setInputType(inputType)


        prompt = promptString
        setupLabelAndPrompt(hintString)
        // Copies whatever id this view already has onto the children; later changes reach them
        // through setId.
        updateChildIds()
        setMaxByteLength(maxByteLength)

        // Returning false leaves the long click unconsumed, so the edit text's default long-press
        // handling still runs after focus is requested.
        inputEditText?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                inputEditText?.requestFocus()
                return false
            }
        })
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        textInputLayout?.setOnClickListener(l)
        inputEditText?.setOnClickListener(l)
    }

    fun setFocusChangedListener(focusChangedFun: (Boolean) -> Unit) {
        // Replaces the focus listener set in setupLabelAndPrompt, so after this call focus changes
        // no longer open the keyboard or toggle the prompt.
        inputEditText?.setOnFocusChangeListener { _, focused -> focusChangedFun(focused) }
    }

    fun setAfterTextChangedListener(afterTextFun: ((String) -> Unit)) {
        inputEditText?.afterTextChanged(afterTextFun)
    }

    fun setOnEditorActionListener(actionFun: TextView.OnEditorActionListener?) {
        inputEditText?.setOnEditorActionListener(actionFun)
    }

    fun makeNotInteractive() {
        inputEditText?.isFocusable = false
        inputEditText?.isClickable = false
        inputEditText?.isCursorVisible = false
        inputEditText?.isEnabled = false
    }

    fun updatePrompt(prompt: String) {
        this.prompt = prompt
        // Setting "." and then "" while empty makes the text watchers run on a change that ends
        // empty; the hint is then cleared whatever the focus, so the new prompt appears on the
        // next focus gain or edit.
        if (isEmpty()) {
            inputEditText?.setText(".")
            inputEditText?.setText("")
        }
        inputEditText?.hint = ""
    }

    private fun setupLabelAndPrompt(labelText: String?) {
        textInputLayout?.hint = labelText
        inputEditText?.afterTextChanged { text ->
            if (prompt != null && (prompt?.length ?: 0) > 0) {
                inputEditText?.hint = if (text.isEmpty() && inputEditText?.hasFocus() == true) {
                    prompt
                } else {
                    ""
                }
            }
        }

        inputEditText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(
                view: View,
                focused: Boolean
            ) {
                onFocusChanged(focused)
            }
        }
    }

    private fun onFocusChanged(focused: Boolean) {
        if (focused) {
            // Gaining focus always opens the keyboard, whether or not a prompt is set.
            inputEditText?.showKeyboard()
        }
        if (prompt != null && (prompt?.length ?: 0) > 0) {
            if (focused && isEmpty()) {
                inputEditText?.hint = prompt
            } else {
                // On losing focus, or on gaining it with text present, an empty field gets the
                // same "." then "" round trip as in updatePrompt before the hint is cleared.
                if (isEmpty()) {
                    inputEditText?.setText(".")
                    inputEditText?.setText("")
                }
                inputEditText?.hint = ""
            }
        }
    }

    fun setMaxByteLength(maxByteLength: Int) {
        // Only one limit watcher exists at a time: a positive value replaces the previous one,
        // while zero or a negative value only removes it.
        if (maxByteLength > 0) {
            removeMaxLengthTextWatcher()
            maxLengthTextWatcher = MaxLengthTextWatcher(maxByteLength)
            inputEditText?.addTextChangedListener(maxLengthTextWatcher)
        } else {
            removeMaxLengthTextWatcher()
        }
    }

    fun setInputType(inputType: Int?) {
        inputEditText?.inputType = inputType ?: InputType.TYPE_CLASS_TEXT
        // Only the exact TYPE_CLASS_PHONE value adds the phone formatting watcher; combined flags
        // or other types do not.
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            inputEditText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }
    }

    private fun removeMaxLengthTextWatcher() {
        if (maxLengthTextWatcher != null) {
            inputEditText?.removeTextChangedListener(maxLengthTextWatcher)
        }
        maxLengthTextWatcher = null
    }

    fun isEmpty(): Boolean {
        // True only for text that is present and empty; before init, when the edit text is
        // missing, it returns false.
        return text != null && text?.isEmpty() == true;
    }

    override fun clearFocus() {
        // Focus is cleared on the wrapper first and then on both children.
        super.clearFocus()
        textInputLayout?.clearFocus()
        inputEditText?.clearFocus()
    }

}
