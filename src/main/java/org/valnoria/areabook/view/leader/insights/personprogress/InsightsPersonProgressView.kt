/*
 * Display contract for the person-progress insights screen: it binds the area name, title and
 * progress summary, toggles a loading bar and refresh button, and shows download or connectivity
 * errors.
 */
package org.valnoria.areabook.view.leader.insights.personprogress

import org.valnoria.areabook.data.dto.InsightsPersonProgressSummary
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.BaseErrorView

interface InsightsPersonProgressView : BaseErrorView {

    /**
     * The area name is nullable, so a caller may bind no name.
     */
    fun bindProsAreaName(prosAreaName: String?)
    fun bindTitle(personFullName: String)
    fun bindInsightsPersonProgress(insightsPersonProgressSummary: InsightsPersonProgressSummary, personStatus: PersonStatus)
    fun showLoadingProgressBar()
    fun hideLoadingProgressBar()
    fun showDownloadFailedError()
    fun showNotConnected()
    fun showRefreshButton()
    fun hideRefreshButton()

}
