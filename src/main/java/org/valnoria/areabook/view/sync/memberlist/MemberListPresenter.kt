/*
 * Reads and writes the member update frequency held by SyncService. onViewStarted turns the stored
 * state into exactly one checked button. Each selection handler first posts an analytics event and
 * then stores a frequency key. setView must run before onViewStarted, because memberListView is
 * lateinit and would throw if unset.
 */
package org.valnoria.areabook.view.sync.memberlist

import javax.inject.Inject
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.sync.SyncMemberFrequencyAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BasePresenter

class MemberListPresenter
@Inject
constructor(
    private val syncService: SyncService
) : BasePresenter<MemberListView>() {

    private lateinit var memberListRouter: MemberListRouter
    private lateinit var memberListView: MemberListView

    override fun setView(view: MemberListView) {
        memberListView = view
    }

    fun setRouter(memberListRouter: MemberListRouter) {
        this.memberListRouter = memberListRouter
    }

    fun onViewStarted() {
        // Order matters: every-sync is tested before monthly. When neither flag is true, weekly is
        // shown. For example, everySync false and monthly true checks monthly, while both false
        // falls through to weekly.
        when {
            syncService.isEverySyncMemberUpdate -> memberListView.setEverySyncSelected()
            syncService.isMonthlyMemberUpdate -> memberListView.setMonthlySelected()
            else -> memberListView.setWeeklySelected()
        }
    }

    // The analytics label is the readable "Every sync", while the stored key is "every_sync".
    fun everySyncSelected() {
        Analytics.postEvent(SyncMemberFrequencyAnalyticEvent("Every sync"))
        syncService.memberUpdateFrequency = "every_sync"
    }

    fun weeklySelected() {
        Analytics.postEvent(SyncMemberFrequencyAnalyticEvent("Weekly"))
        syncService.memberUpdateFrequency = "weekly"
    }

    fun monthlySelected() {
        Analytics.postEvent(SyncMemberFrequencyAnalyticEvent("Monthly"))
        syncService.memberUpdateFrequency = "monthly"
    }

}
