/*
 * Runs the add-person screen by embedding a contact-info child fragment and a more-info child
 * fragment and exposing their combined data and validation to an injected presenter. onViewCreated
 * attaches both children through addFragmentOrReturnExistingFragment, cross-wires their listeners
 * so a change in one updates the other, and only then notifies the presenter. Minimized mode, kept
 * across recreation by @State, decides whether the expand button and the middle spacer are
 * visible. Duplicate handling uses a custom alert whose recycler view lists matches, and the
 * dismissal outcome is routed back to the presenter.
 */
package org.valnoria.areabook.view.people.person.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.FragmentAddPersonBinding
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.people.person.contactinfo.PersonContactInfoFragment
import org.valnoria.areabook.view.people.person.moreinfo.PersonMoreInfoFragment
import org.valnoria.areabook.view.util.addFragmentOrReturnExistingFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class AddPersonFragment: Hilt_AddPersonFragment(), AddPersonView {

    companion object {
        fun newInstance(): AddPersonFragment {
            return AddPersonFragment()
        }
    }

    @Inject
    lateinit var addPersonPresenter: AddPersonPresenter

    /**
     * onCustomAlertViewAdded casts this presenter to DuplicateClickListener, so the presenter must
     * implement that interface or the cast throws ClassCastException.
     */
    override val presenter: AddPersonPresenter
        get() = addPersonPresenter

    /**
     * Both children are assigned in onViewCreated, so reading contactInfo, moreInfo,
     * getSaveProblemList or isUnitSaveError before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var personContactInfoFragment: PersonContactInfoFragment
    private lateinit var personMoreInfoFragment : PersonMoreInfoFragment

    /**
     * Starts true and only leaveMinimizedMode sets it false.
     */
    @State
    override var minimizedMode = true

    private var alertDialog: AlertDialog? = null
    private lateinit var duplicateRecyclerView: RecyclerView

    /**
     * Set from the presenter through handleDuplicateSelected, and checked both when the merge
     * button is tapped and when the duplicate alert is dismissed.
     */
    private var isDuplicateSelected = false

    override val contactInfo: ContactInfo
        get() = personContactInfoFragment.contactInfo

    override val moreInfo: MoreInfo
        get() = personMoreInfoFragment.getMoreInfo()

    /**
     * Contact-info problems come first, then more-info problems; an empty list means neither child
     * reported any.
     */
    override suspend fun getSaveProblemList(): List<String> {
        return personContactInfoFragment.getSaveProblemList() + personMoreInfoFragment.getSaveProblemList()
    }

    override val isUnitSaveError: Boolean get() {
        return personMoreInfoFragment.isUnitSaveError()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddPersonBinding {
        return FragmentAddPersonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        personContactInfoFragment = childFragmentManager.addFragmentOrReturnExistingFragment(PersonContactInfoFragment.newInstance(), R.id.addPersonContactInfoContainer, true)
        personMoreInfoFragment = childFragmentManager.addFragmentOrReturnExistingFragment(PersonMoreInfoFragment.newInstance(), R.id.addPersonMoreInfoContainer, true)

        // Online, unit and type changes in the more-info section are pushed into the contact-info
        // section, and the country selection flows the other way.
        personMoreInfoFragment.onlineChangedListener = { personContactInfoFragment.onOnlineChanged(it) }
        personMoreInfoFragment.unitChangedListener = { personContactInfoFragment.onUnitChanged(it) }
        personMoreInfoFragment.typeSelectedListener = { type: PersonStatus -> personContactInfoFragment.onTypeChanged(type) }

        personContactInfoFragment.countrySelectedListener = { personMoreInfoFragment.onCountryChanged(it) }

        binding.expandOptionsButton.setOnClickListener {
            addPersonPresenter.onExpandOptionsButtonClicked()
        }

        personContactInfoFragment.isHideDoNotContact = true

        // Called last so that the presenter's first calls find both children assigned and wired.
        addPersonPresenter.onViewCreated()
    }

    override fun setupExpandOptionsButton(isHouseholdCreate: Boolean) {
        // The button shows only when minimized and not creating a household; for example
        // minimizedMode true with isHouseholdCreate true hides it.
        if (minimizedMode && !isHouseholdCreate) {
            binding.expandOptionsButton.show()
        } else {
            binding.expandOptionsButton.hide()
        }
    }

    override fun setupMiddleSpacer() {
        if (minimizedMode) {
            binding.addPerson16dpSpacerView.hide()
        } else {
            binding.addPerson16dpSpacerView.show()
        }
    }

    override fun showNoUnitError() {
        AlertBuilder(R.string.units_missing, R.string.units_missing_body)
                .show(this)
    }

    override fun leaveMinimizedMode() {
        minimizedMode = false

        // Both children receive false so they can update their own layouts.
        personContactInfoFragment.onMinimizedModeChanged(minimizedMode)
        personMoreInfoFragment.onMinimizedModeChanged(minimizedMode)

        // Passing true hides the button whatever the household state, since the view is no longer
        // minimized.
        setupExpandOptionsButton(true)
        setupMiddleSpacer()
    }

    override fun onSetViewAndRouterOnPresenter() {
        addPersonPresenter.setView(this)
        addPersonPresenter.setAddPersonRouter(activity as AddPersonRouter)
    }

    override fun showDuplicateAlert() {
        val alertBuilder = AlertBuilder(R.string.duplicate_alert_title, R.string.duplicate_alert_subtitle)
                .leftButtonTextResourceId(R.string.duplicate_not_a_match)
                .rightButtonTextResourceId(R.string.merge)
                .customLayoutResourceId(R.layout.component_duplicate_persons)
                .type(AlertType.DUPLICATE_PERSON)

        alertDialog = showAlert(alertBuilder)

        // With no duplicate selected, a tap on merge does nothing; with one selected, it marks the
        // right button pressed, blocks repeat actions and cancels the dialog.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setOnClickListener {
                    if (!alertBuilder.isActionDisabled && isDuplicateSelected) {
                        alertBuilder.isActionDisabled = true
                        alertBuilder.isRightButtonPressed = true
                        alertBuilder.isLeftButtonPressed = false
                        alertDialog?.cancel()
                    }
                }
    }

    override fun onCustomAlertViewAdded(customView: View?) {
        // The double-bang throws if the custom view is null or has no duplicateRecyclerView.
        duplicateRecyclerView = customView?.findViewById(R.id.duplicateRecyclerView)!!
        val addressAdapter = DuplicatePersonAdapter(presenter as DuplicateClickListener)
        duplicateRecyclerView.adapter = addressAdapter
    }

    override fun bindDuplicates(duplicates: List<ListPerson>, selectedPosition: Int?) {
        val duplicateAdapter = duplicateRecyclerView.adapter as DuplicatePersonAdapter

        duplicateAdapter.persons = duplicates
        // A null position leaves the adapter's current selection unchanged.
        selectedPosition?.let {
            duplicateAdapter.selectedPosition = it
        }
    }

    override fun handleDuplicateSelected(isDuplicateSelected: Boolean) {
        // When the fragment has no context, the selection flag is not updated either.
        context?.let { context ->
            this.isDuplicateSelected = isDuplicateSelected

            // Only the text colour changes, and the button stays clickable, so the
            // isDuplicateSelected check in the click listener is what actually blocks merging.
            val textColorId = if (isDuplicateSelected) R.color.accent else R.color.text_disabled
            alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, textColorId))
        }
    }

    fun onAlertChoice(index: Int, alertType: AlertType?) {
        Logs.e("choosing alert")
        // Only DUPLICATE_PERSON choices are forwarded, with the index passed unchanged; other
        // types are ignored.
        when (alertType) {
            AlertType.DUPLICATE_PERSON -> presenter.onDuplicateSelected(index)
            else -> {}
        }
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        when {
            alertBuilder.isType(AlertType.DUPLICATE_PERSON) -> {
                // Right button with a selection merges, right button without one does nothing, and
                // any dismissal without the right-button flag counts as not a match.
                if (alertBuilder.isRightButtonPressed) {
                    if (isDuplicateSelected){
                        presenter.onMergeConfirmed()
                    }
                }
                else {
                    presenter.onNotAMatch()
                }
            }
            else -> super.onAlertDismissed(alertBuilder)
        }
    }
}
