package org.valnoria.areabook.view.teachingrecord.progress.principles.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentPrinciplesFilterBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PrinciplesFilterFragment : Hilt_PrinciplesFilterFragment(), PrinciplesFilterView {

    @Inject lateinit var principlesFilterPresenter: PrinciplesFilterPresenter

    companion object {
        fun newInstance(): PrinciplesFilterFragment = PrinciplesFilterFragment()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrinciplesFilterBinding {
        return FragmentPrinciplesFilterBinding.inflate(inflater, container, false)
    }

    override val presenter: PrinciplesFilterPresenter get() {
        return principlesFilterPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each checkbox writes straight through to the service via the presenter; there is no
        // separate apply step.
        binding.principlesFilterTaughtCheckbox.setGvsgCompoundButtonItemSelectedListener(principlesFilterPresenter::onTaughtCheckboxClicked)
        binding.principlesFilterRevisitCheckbox.setGvsgCompoundButtonItemSelectedListener(principlesFilterPresenter::onRevisitCheckboxClicked)
        binding.principlesFilterNotTaughtCheckbox.setGvsgCompoundButtonItemSelectedListener(principlesFilterPresenter::onNotTaughtCheckboxClicked)
        binding.principlesFilterResetFiltersButton.setOnClickListener {
            principlesFilterPresenter.onResetFiltersButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()

        // Re-reads the stored filter state each time the fragment becomes visible, so the
        // checkboxes match whatever the service currently holds.
        getPresenter().onViewStarted()
    }

    override fun bindCheckedStates(isTaughtChecked: Boolean,
                                   isRevisitChecked: Boolean,
                                   isNotTaughtChecked: Boolean) {

        binding.principlesFilterTaughtCheckbox.setChecked(isTaughtChecked)
        binding.principlesFilterRevisitCheckbox.setChecked(isRevisitChecked)
        binding.principlesFilterNotTaughtCheckbox.setChecked(isNotTaughtChecked)

        // The layout is made visible only after all three checked states have been applied.
        binding.principlesFilterLayout.show()
    }

    override fun hideResetFiltersButton() {
        binding.principlesFilterResetFiltersButton.hide()
    }

    override fun showResetFiltersButton() {
        binding.principlesFilterResetFiltersButton.show()
    }

    override fun onSetViewAndRouterOnPresenter() {
        principlesFilterPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement
        // PrinciplesFilterRouter.
        principlesFilterPresenter.setRouter(activity as PrinciplesFilterRouter)
    }
}
