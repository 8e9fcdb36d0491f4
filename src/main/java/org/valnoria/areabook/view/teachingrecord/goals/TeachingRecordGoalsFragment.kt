package org.valnoria.areabook.view.teachingrecord.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentTeachingRecordGoalsBinding
import org.valnoria.areabook.databinding.ViewTeachingRecordInfobannersBinding
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTabSelectedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.goal.list.tabs.GoalListTabsFragment
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.util.addFragmentOrReturnExistingFragment

/**
 * Goals tab of the teaching record. The goal list itself lives in a GoalListTabsFragment child
 * inside this fragment's layout.
 */
@AndroidEntryPoint
class TeachingRecordGoalsFragment : Hilt_TeachingRecordGoalsFragment(), TeachingRecordGoalsView {

    @Inject
    lateinit var teachingRecordGoalsPresenter: TeachingRecordGoalsPresenter

    companion object {
        /**
         * The person id is set on the new instance before it is attached, so it is in place by the
         * time the view is built.
         */
        fun newInstance(personId: String) =
            TeachingRecordGoalsFragment()
                .also { it.setPersonId(personId) }
    }

    override val teachingRecordTabPresenter: TeachingRecordTabPresenter get() {
        return teachingRecordGoalsPresenter
    }

    override val presenter: BasePresenter<*> get() {
        return teachingRecordGoalsPresenter
    }

    override var infoBannersBinding: ViewTeachingRecordInfobannersBinding? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTeachingRecordGoalsBinding {
        val binding = FragmentTeachingRecordGoalsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val goalListTabsFragment = GoalListTabsFragment.newInstance(true)
        // This runs on every view creation. The helper is used instead of a plain add so that a
        // recreated view does not stack a second goal-list child.
        childFragmentManager.addFragmentOrReturnExistingFragment(
            goalListTabsFragment,
            R.id.teaching_record_goal_list_tabs_container,
            true,
        )
    }

    override fun onSetViewAndRouterOnPresenter() {
        // Skipped while detached. The cast throws ClassCastException if the host activity does not
        // implement TeachingRecordRouter.
        if (activity != null) {
            teachingRecordGoalsPresenter.setView(this)
            teachingRecordGoalsPresenter.setRouter(activity as TeachingRecordRouter)
        }
    }

    override fun onATabSelected(isThisSelected: Boolean) {
        // Called for every tab change. The event is posted only when this tab becomes the selected
        // one.
        if (isThisSelected) {
            Analytics.postEvent(TeachingRecordTabSelectedAnalyticEvent("Goal"))
        }
    }

}
