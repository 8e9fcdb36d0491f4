/*
 * Loads announcement summaries from AnnouncementsService into an AnnouncementsView and also serves
 * as the AnnouncementListener for list rows. setView and setRouter must both be called before
 * onViewStarted or any tap, because the lateinit view and router are read without checks.
 * onViewStarted fetches through doAsync. Its result either fills the list or switches to the empty
 * state; a failure is logged and shown as an error. A long press toggles read state through the
 * service.
 */
package org.valnoria.areabook.view.help.announcements

import javax.inject.Inject
import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.domain.AnnouncementsService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class AnnouncementsPresenter @Inject constructor(
    private val announcementsService: AnnouncementsService
) : BasePresenter<AnnouncementsView>(), AnnouncementListener {

    private lateinit var announcementsRouter: AnnouncementsRouter
    private lateinit var announcementsView: AnnouncementsView

    override fun onAnnouncementTapped(announcementInfo: AnnouncementInfo) {
        announcementsRouter.moveToAnnouncement(announcementInfo.id)
    }

    override fun onAnnouncementLongPressed(announcementInfo: AnnouncementInfo, callback: () -> Unit) {
        doAsync {
            announcementsService.toggleIsRead(announcementInfo)
        }.onSuccess {
            // The row's callback runs only after toggleIsRead succeeds; on error only a log line
            // is written and the row is left as it was.
            callback()
        }.onError {
            Logs.e("Problem marking announcement read on long press")
        }
    }

    override fun setView(view: AnnouncementsView) {
        announcementsView = view
    }

    fun setRouter(router: AnnouncementsRouter) {
        announcementsRouter = router
    }

    fun onViewStarted() {
        doAsync {
            announcementsService.getAnnouncementInfos()
        }.onSuccess { announcementInfos ->
            onAnnouncementsFound(announcementInfos)
        }.onError {
            onAnnouncementError(it)
        }
    }

    private fun onAnnouncementsFound(announcementInfos: List<AnnouncementInfo>) {
        // An empty result skips bindAnnouncementInfos, so the list keeps whatever it last held
        // while hidden.
        if (announcementInfos.isEmpty()) {
            announcementsView.hideAnnouncementsList()
            announcementsView.showNoAnnouncements()
        } else {
            announcementsView.bindAnnouncementInfos(announcementInfos)
            announcementsView.showAnnouncementsList()
            announcementsView.hideNoAnnouncements()
        }
    }

    private fun onAnnouncementError(throwable: Throwable) {
        Logs.e("Error finding announcements", throwable)
        announcementsView.showAnnouncementsError()
    }
}
