/*
 * Loads the announcement whose id the router supplies inside doAsync, marks it as read on first
 * viewing, and passes either the result or the error to the view. setView and setRouter must both
 * run before onViewCreated. Both fields are lateinit, so reading either one before it is set
 * throws.
 */
package org.valnoria.areabook.view.help.announcements.announcement

import javax.inject.Inject
import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.domain.AnnouncementsService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class AnnouncementPresenter @Inject constructor(
    private val announcementService: AnnouncementsService
) : BasePresenter<AnnouncementView>() {

    private lateinit var announcementRouter: AnnouncementRouter
    private lateinit var announcementView: AnnouncementView

    fun onViewCreated() {
        doAsync {
            // The router is read inside the async block, so it must already be set when the block
            // runs.
            val announcementId = announcementRouter.announcementId
            val announcementInfo = announcementService.getAnnouncementInfo(announcementId)

            // Only unread announcements are passed to toggleIsRead, so opening an already-read one
            // makes no call.
            if (!announcementInfo.isReadByUser) {
                announcementService.toggleIsRead(announcementInfo)
            }
            announcementInfo
        }
            .onSuccess { onAnnouncementFound(it) }
            .onError { onAnnouncementError(it) }
    }

    /**
     * Failures from the lookup or the read toggle are both logged and end up here.
     */
    private fun onAnnouncementError(throwable: Throwable) {
        Logs.e("Error finding announcement", throwable)
        announcementView.showAnnouncementError()
    }

    private fun onAnnouncementFound(announcementInfo: AnnouncementInfo) {
        announcementView.bindAnnouncement(announcementInfo)
    }

    override fun setView(view: AnnouncementView) {
        this.announcementView = view
    }

    fun setRouter(router: AnnouncementRouter) {
        this.announcementRouter = router
    }

}
