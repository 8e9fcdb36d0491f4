/*
 * A vertical form component that keeps a list of typed entries (selectedFields) and shows each one
 * as a GVSGTypeSelectorEditText child of the inner layout, where entry i always matches child i.
 * The add button appends an entry with the first active, unused type choice. refreshFields then
 * rebuilds display data for every child, and the button hides once every choice is taken. Child
 * views call back through TypeSelectorListener: each callback finds its entry by typeValueId,
 * updates it, then fires the onTextChanged, onCheckboxChanged or onCheckboxChecked lambdas. State
 * goes through StateSaver, and after a restore the child views are rebuilt from the restored list.
 * Adding and refreshing do nothing while typeChoices is null, so callers must set it first.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evernote.android.state.StateSaver
import java.util.UUID
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentTypeSelectorGroupBinding
import org.valnoria.areabook.domain.ValidationRule
import org.valnoria.areabook.view.people.person.contactinfo.TypeSelectorEditTextData
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

class TypeSelectorGroup : LinearLayout, TypeSelectorListener {

    private val binding = ComponentTypeSelectorGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept in the same order as the children of the inner layout; the index lookups in
     * onRemoveClicked and getTypeSelectorEditTextByTypeValueId depend on that.
     */
    var selectedFields = arrayListOf<SelectedTypeValue>()
    /**
     * The code-built constructor sets this, while the XML constructor leaves it null until a
     * caller assigns it.
     */
    var typeChoices: ArrayList<TypeChoice>? = null
    private lateinit var typeLabel: String
    /**
     * When true, the add button is never hidden by hideAddButtonIfNeeded and the same type may
     * appear in several entries.
     */
    private var allChoicesAlwaysAvailable: Boolean = false
    var maxByteLength: Int = 0
    var inputType: Int? = null
    private val typeSelectorGroupSelectedTypesLayout: LinearLayout
        get() = binding.typeSelectorGroupSelectedTypesLayout

    /**
     * Remembers which entry's text box had focus so refreshFieldViews can give focus back after
     * rebinding.
     */
    var focusedTypeValueId: String? = null

    var onCheckboxChanged: ((fields: List<Pair<Boolean, String>>?) -> Unit)? = null
    var onTextChanged: ((list: List<Pair<String?, String>?>?) -> Unit)? = null
    var onCheckboxChecked: ((typeTag: String?, isChecked: Boolean) -> Unit)? = null

    var validationRule: ValidationRule? = null

    // For android view usage
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Missing string attributes fall back to empty text, and a missing maxByteLength falls
        // back to 0.
        val sliderTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TypeSelectorGroup)

        val label = sliderTypedArray.getString(R.styleable.TypeSelectorGroup_label) ?: ""

        val buttonText = sliderTypedArray.getString(R.styleable.TypeSelectorGroup_buttonTitle) ?: ""

        val allAvailable = sliderTypedArray.getBoolean(R.styleable.TypeSelectorGroup_allChoicesAlwaysAvailable, false)

        val maxByteLength = sliderTypedArray.getInt(R.styleable.TypeSelectorGroup_maxByteLength, 0)

        // -1 marks an absent inputType and becomes null, so child views receive null rather than
        // -1.
        val inputType = sliderTypedArray.getInt(R.styleable.TypeSelectorGroup_android_inputType, -1).let {
            if (it == -1) null else it
        }

        init(label, buttonText, allAvailable, maxByteLength, inputType)

        sliderTypedArray.recycle()
    }

    // For gvsg use
    constructor(context: Context, label: String, buttonTitle: String, typeChoices: List<TypeChoice>, allChoicesAlwaysAvailable: Boolean, maxByteLength: Int, inputType: Int) : super(context) {
        init(label, buttonTitle, allChoicesAlwaysAvailable, maxByteLength, inputType)
        // Copied into a new ArrayList, so later changes to the passed list do not show here, and
        // the field stays serializable for state saving.
        this.typeChoices = ArrayList(typeChoices)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // StateSaver fills focusedTypeValueId, selectedFields and typeChoices and hands back the
        // parent state; children are rebuilt only when there are entries.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        if (selectedFields.isNotEmpty()) {
            createFields()
            refreshFields()
            hideAddButtonIfNeeded()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    private fun init(label: String, buttonText: String, allAvailable: Boolean, maxByteLength: Int, inputType: Int?) {
        typeLabel = label
        allChoicesAlwaysAvailable = allAvailable
        this.maxByteLength = maxByteLength
        this.inputType = inputType

        // Replaces any layout params set earlier with full width and content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.typeSelectorGroupAddButton.apply {
            setText(buttonText)

            setOnClickListener {
                onAddButtonClicked()
            }
        }
    }

    private fun onAddButtonClicked() {
        // The order matters: the new child must exist before refreshFields binds data to it and
        // before focusLastField can focus it.
        addNextAvailableField()
        refreshFields()
        focusLastField()
        hideAddButtonIfNeeded()
    }

    private fun hideAddButtonIfNeeded() {
        typeChoices?.let { typeChoices ->
            if (!allChoicesAlwaysAvailable && selectedFields.size >= typeChoices.size) {
                hideAddButton()
            }
        }
    }

    private fun showAddButton() {
        binding.typeSelectorGroupAddButton.show()
    }

    private fun hideAddButton() {
        binding.typeSelectorGroupAddButton.hide()
    }

    private fun addNextAvailableField() {
        typeChoices?.let { typeChoices ->
            val alreadySelectedTypes = selectedFields.map { it.typeTag }

            // Only active choices that no entry uses yet are candidates.
            val notSelectedTypes = typeChoices.filter { !alreadySelectedTypes.contains(it.typeTag) && it.active }

            if (allChoicesAlwaysAvailable || notSelectedTypes.isNotEmpty()) {
                // Example: with choices A and B and an entry for A, B is picked; if both are used
                // and all choices stay available, A (the first choice) is reused. Each new entry
                // gets a fresh UUID as typeValueId, an empty value, and its radio and checkbox
                // settings from the choice.
                val typeChoice = notSelectedTypes.firstOrNull() ?: typeChoices.first()

                selectedFields.add(SelectedTypeValue(typeChoice.typeTag, "",
                    UUID.randomUUID().toString(),
                        typeChoice.radioButtonString, typeChoice.radioButtonAutoChecked,
                        typeChoice.checkboxString, typeChoice.checkboxAutoChecked))
                addSelectedTypeView()
            }
        }
    }

    private fun addSelectedTypeView() {
        // The view is added unbound and gets its data on the next refreshFields.
        typeSelectorGroupSelectedTypesLayout.addView(GVSGTypeSelectorEditText(
                context,
                maxByteLength,
                inputType
        ))
    }

    private fun createFields() {
        // One blank child is created per entry; refreshFields binds the data afterwards.
        typeSelectorGroupSelectedTypesLayout.removeAllViews()
        selectedFields.forEach { _ ->
            addSelectedTypeView()
        }
    }

    private fun refreshFields() {
        typeChoices?.let { typeChoices ->
            val typeSelectorEditTextDataList = selectedFields.map { selectedField ->
                val selectedType = selectedField.typeTag
                val allAlreadySelectedTypes = selectedFields.map { it.typeTag }
                // Despite its name, this holds the choices used by other entries, so each entry's
                // list shows its own type plus the unused ones. Example: with choices A, B, C and
                // entries A and B, entry A offers A and C, and entry B offers B and C.
                val unselectedTypes = typeChoices.filter { selectedType != it.typeTag && allAlreadySelectedTypes.contains(it.typeTag) }
                val filteredTypeChoices = if (allChoicesAlwaysAvailable) typeChoices else typeChoices.filterNot { unselectedTypes.contains(it) }

                // The entry's typeTag must be among the filtered choices, or first throws.
                // isSelected is set on the shared TypeChoice object itself.
                filteredTypeChoices.first { selectedType == it.typeTag }.run {
                    isSelected = true
                    val newSelectedTypeChoices = filteredTypeChoices.map {
                        TypeSelectorTypeChoice(it.typeTag,
                                it.typeIconResId,
                                it.typeLabel,
                                it.typeTag == selectedType,
                                it.active, it.radioButtonString, it.checkboxString)
                    }

                    // Passes a flag that is true only when there are at least two entries and this
                    // entry has a radioButtonString.
                    TypeSelectorEditTextData(
                            newSelectedTypeChoices,
                        selectedField.value,
                            typeIconResId,
                            selectedField.typeValueId,
                            selectedField.radioButtonString, selectedField.radioButtonChecked,
                            selectedFields.size > 1 && selectedField.radioButtonString != null,
                            selectedField.checkboxString, selectedField.checkboxChecked
                    )
                }
            }
            refreshFieldViews(typeSelectorEditTextDataList)
        }
    }

    private fun refreshFieldViews(typeSelectorEditTextDataList: List<TypeSelectorEditTextData>) {
        // Binds by position, so the layout needs at least as many children as the list has items.
        // Only the first child gets the group label.
        typeSelectorEditTextDataList.forEachIndexed { index, typeSelectorEditTextData ->
            (typeSelectorGroupSelectedTypesLayout.getChildAt(index) as GVSGTypeSelectorEditText).let { gvsgTypeSelectorEditText ->
                gvsgTypeSelectorEditText.typeSelectorListener = this

                gvsgTypeSelectorEditText.bindTypeSelectorEditTextData(typeSelectorEditTextData)

                if (typeSelectorEditTextData.typeValueId == focusedTypeValueId) {
                    gvsgTypeSelectorEditText.requestFocusForEditText()
                }

                if (index == 0) {
                    gvsgTypeSelectorEditText.bindLabel(typeLabel)
                }
            }
        }
    }

    private fun focusLastField() {
        // With no children, getChildAt(-1) returns null and the safe cast skips the focus.
        val lastTypeSelector = typeSelectorGroupSelectedTypesLayout.getChildAt(typeSelectorGroupSelectedTypesLayout.childCount - 1)
        (lastTypeSelector as? GVSGTypeSelectorEditText)?.requestFocusForEditText()
    }

    override fun onRemoveClicked(typeValueId: String?) {
        if (typeValueId != null) {
            // The entry and its child are removed at the same index to keep them aligned. The add
            // button is shown again because a slot is free.
            val index = selectedFields.indexOfFirst { it.typeValueId == typeValueId }
            selectedFields.removeAt(index)
            typeSelectorGroupSelectedTypesLayout.removeViewAt(index)
            refreshFields()
            showAddButton()

            notifyTextChanged()
            notifyCheckboxChanged()
        }
    }

    private fun notifyTextChanged() {
        // Reports one pair per type choice rather than per entry. Example: choices A and B with
        // one entry A="x" give [("x", A), (null, B)].
        onTextChanged?.invoke(typeChoices?.map { Pair(getValueForTypeTag(it.typeTag), it.typeTag) })
    }

    private fun notifyCheckboxChanged() {
        onCheckboxChanged?.invoke(selectedFields.map { Pair(it.checkboxChecked, it.typeTag) })
    }

    private fun notifyCheckboxChecked(typeTag: String?, isChecked: Boolean) {
        onCheckboxChecked?.invoke(typeTag, isChecked)
    }

    override fun onTypeSelected(typeValueId: String?, typeTag: String?) {
        if (typeValueId != null && typeTag != null) {
            // After the listeners fire, refreshFields rebuilds every entry's choice list, so the
            // old type becomes available to the others.
            selectedFields.first { it.typeValueId == typeValueId }.typeTag = typeTag
            notifyTextChanged()
            notifyCheckboxChanged()
            refreshFields()
        }
    }

    override fun onTextChanged(value: String, typeValueId: String?) {
        if (typeValueId != null) {
            selectedFields.first { it.typeValueId == typeValueId }.value = value
            notifyTextChanged()

            validationRule?.let { validationRule ->
                val gvsgTypeSelectorEditText = getTypeSelectorEditTextByTypeValueId(typeValueId)
                // Blank text always clears the warning; otherwise the warning shows whenever the
                // rule rejects the value.
                if (value.isNotBlank() && !validationRule.isValid(value)) {
                    gvsgTypeSelectorEditText.showValidationWarning(validationRule.errorRes.toResourceString())
                }
                else {
                    gvsgTypeSelectorEditText.hideValidationWarning()
                }
            }
        }
    }

    override fun onCheckboxChecked(checked: Boolean, typeValueId: String?) {
        if (typeValueId != null) {
            val typeValue = selectedFields.first { it.typeValueId == typeValueId }
            typeValue.checkboxChecked = checked
            notifyCheckboxChecked(typeValue.typeTag, checked)
            notifyCheckboxChanged()
        }
    }

    override fun onRadioButtonChecked(checked: Boolean, typeValueId: String?) {
        if (typeValueId != null) {
            if (!checked) {
                // do nothing if they are trying to uncheck
                return
            }
            // Checking one entry unchecks all the others, so at most one stays checked;
            // refreshFields then redraws them.
            val selectedTypeValue = selectedFields.first { it.typeValueId == typeValueId }
            val unselectedTypes = selectedFields.filter { it.typeValueId != typeValueId }
            unselectedTypes.forEach { it.radioButtonChecked = false }
            selectedTypeValue.radioButtonChecked = checked
            refreshFields()
        }
    }

    override fun onFocusChanged(hasFocus: Boolean, typeValueId: String?) {
        if (typeValueId != null) {
            // Focus is cleared only when that entry itself reports losing it.
            focusedTypeValueId = if (hasFocus) typeValueId else null
        }
    }

    fun getValueForTypeTag(typeTag: String): String? {
        // When types repeat, only the first matching entry counts.
        return selectedFields.firstOrNull { it.typeTag == typeTag }?.value
    }

    fun getCheckedForTypeTag(typeTag: String): Boolean {
        return selectedFields.firstOrNull { it.typeTag == typeTag }?.checkboxChecked ?: false
    }

    fun bindSelectedFields(selectedFields: ArrayList<SelectedTypeValue>) {
        // Keeps the caller's list object itself, so later edits here also change the caller's
        // list.
        this.selectedFields = selectedFields
        createFields()
        refreshFields()
        hideAddButtonIfNeeded()
    }

    private fun getTypeSelectorEditTextByTypeValueId(typeValueId: String?): GVSGTypeSelectorEditText {
        val index = selectedFields.indexOfFirst { it.typeValueId == typeValueId }
        return typeSelectorGroupSelectedTypesLayout.getChildAt(index) as GVSGTypeSelectorEditText
    }

    fun getPreferredRadioButton(): String? {
        // Returns the type of the first checked entry, or null if none is checked.
        return selectedFields.firstOrNull { it.radioButtonChecked }?.typeTag
    }
}
