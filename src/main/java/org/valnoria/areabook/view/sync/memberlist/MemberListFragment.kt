/*
 * Shows three radio buttons for how often member data is updated during sync. User picks go
 * straight to MemberListPresenter, and the presenter calls back through MemberListView to check a
 * button. Hilt injects the presenter. onSetViewAndRouterOnPresenter attaches this fragment and its
 * host activity to it, and onStart asks it to restore the stored choice.
 */
package org.valnoria.areabook.view.sync.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentMemberListBinding
import org.valnoria.areabook.view.BaseFragment

@AndroidEntryPoint
class MemberListFragment : Hilt_MemberListFragment(), MemberListView {

    @Inject
    lateinit var memberListPresenter: MemberListPresenter

    companion object {
        fun newInstance() : MemberListFragment {
            return MemberListFragment()
        }
    }

    override val presenter: MemberListPresenter get() {
        return memberListPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMemberListBinding {
        return FragmentMemberListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These listeners only report the pick to the presenter. The checked state shown on screen
        // comes from onStart.
        binding.everySyncGVSGRadioButton.setGVSGRadioButtonSelectedListener { memberListPresenter.everySyncSelected() }
        binding.weeklyGVSGRadioButton.setGVSGRadioButtonSelectedListener { memberListPresenter.weeklySelected() }
        binding.monthlyGVSGRadioButton.setGVSGRadioButtonSelectedListener { memberListPresenter.monthlySelected() }
    }

    /**
     * Runs on every return to the foreground, so the checked button always reflects the frequency
     * currently stored.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        memberListPresenter.setView(this)
        // The cast requires the host activity to implement MemberListRouter. MemberListActivity
        // does; any other host throws ClassCastException.
        memberListPresenter.setRouter(activity as MemberListRouter)
    }

    override fun setEverySyncSelected() {
        binding.everySyncGVSGRadioButton.check()
    }

    override fun setWeeklySelected() {
        binding.weeklyGVSGRadioButton.check()
    }

    override fun setMonthlySelected() {
        binding.monthlyGVSGRadioButton.check()
    }

}
