/*
 * Drives a missionary picker. It fetches every missionary except the signed-in user, caches that
 * list and narrows it as the user types a search. onViewCreated either loads the list through
 * loadDataViewUtil or reuses the cached list. The list and the search text are public so the state
 * saver can restore them, and onSearchChanged then reapplies the query. setView must run before
 * any other call, because missionaryView is lateinit.
 */
package org.valnoria.areabook.view.send.missionary

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferEmpty
import org.valnoria.areabook.util.preferences.Preferences
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.LoadDataViewUtil

class MissionaryPresenter @Inject constructor(
    private val missionService: MissionService,
    private val preferences: Preferences,
    private val loadDataViewUtil: LoadDataViewUtil
) : BasePresenter<MissionaryView>() {

    private lateinit var missionaryView: MissionaryView
    var search = ""
    var missionaries: ArrayList<MissionaryInfo>? = null

    override fun setView(view: MissionaryView) {
        missionaryView = view
    }

    fun onSearchChanged(searchText: String) {
        // The query is normalized once here, so an empty or whitespace-only query shows the full
        // list with headers.
        search = searchText.preferEmpty().trim().lowercase(Locale.getDefault())

        if (search.isEmpty()) {
            missionaryView.bindMissionaries(missionaries?.toList()!!, false)
            return
        }

        // Splits on runs of whitespace, so "john provo" gives john and provo. contains keeps a
        // missionary only when every word appears in its first, last or area name.
        val words = search.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var filteredMissionaryObjects = missionaries!!.filter { contains(it, words) }

        // sortedBy is stable, so sorting by first name and then by last name gives last-name
        // order, with first names breaking ties.
        filteredMissionaryObjects = filteredMissionaryObjects.sortedBy { it.firstName }
        filteredMissionaryObjects = filteredMissionaryObjects.sortedBy { it.lastName }

        missionaryView.bindMissionaries(filteredMissionaryObjects, true)
    }

    fun onViewCreated() {
        // Non-null here means the list came from an earlier load or a restored state, so the saved
        // search is reapplied and the content is shown without reloading.
        val missionaries = missionaries
        if (missionaries == null) {
            loadMissionariesAsync()
        } else {
            onMissionariesFound(missionaries)
            onSearchChanged(search)
            missionaryView.showContentLayout()
        }
    }

    private fun loadMissionariesAsync() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = missionaryView,
            loadBlock = { loadMissionaries() },
            onLoaded = { missionaries ->
                onMissionariesFound(missionaries)
            },
            errorBlock = { e ->
                Logs.e("Error loading missionaries", e)
                missionaryView.showErrorLoadingMissionaries()
            },
            jobContainer = this,
        )
    }

    private fun onMissionariesFound(missionaries: List<MissionaryInfo>) {
        // Stored as an ArrayList, the type the state saver writes and reads back.
        this.missionaries = ArrayList(missionaries)
        missionaryView.bindMissionaries(missionaries, false)
    }

    suspend fun loadMissionaries(): List<MissionaryInfo> {
        val allMissionaries = missionService.getAllMissionaries()
        val userMissionaryId = preferences.userMissionaryId
        // With no stored user id, every missionary is kept.
        return allMissionaries
            .filter { missionaryInfo ->
                userMissionaryId?.let {
                    it != missionaryInfo.id   // Don't include yourself in the missionary list
                } ?: true
            }
    }

    fun contains(missionaryInfo: MissionaryInfo, searchWords: Array<String>): Boolean {
        return searchWords.all { word ->
            fieldContainsWord(missionaryInfo.firstName, word)
                || fieldContainsWord(missionaryInfo.lastName, word)
                || fieldContainsWord(missionaryInfo.areaName, word)
        }
    }

    fun fieldContainsWord(field: String?, word: String?): Boolean {
        // Matching is a case-insensitive substring test, and a null field or word never matches.
        return if (field == null || word == null)
            false
        else field.lowercase(Locale.getDefault()).contains(other = word.lowercase(Locale.getDefault()))
    }
}
