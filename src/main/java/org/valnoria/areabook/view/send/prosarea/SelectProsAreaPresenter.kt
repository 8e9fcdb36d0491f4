/*
 * Loads the areas a referral can be sent to, keeps them in memory and binds them to the view,
 * filtered by the user's search text. onViewCreated either loads them in the background or rebinds
 * the list already held and reapplies the search. Loaded results put nearby location-based areas
 * first, then every other area that accepts referrals and has missionaries, leaving out the user's
 * own area. setView and setRouter must be called before onViewCreated, because both fields are
 * lateinit and loading reads the router.
 */
package org.valnoria.areabook.view.send.prosarea

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.localinfo.LocalInfoService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.preferEmpty
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.fullName

class SelectProsAreaPresenter @Inject constructor(
    private val missionService: MissionService,
    private val localInfoService: LocalInfoService,
    private val userService: UserService,
    private val networkUtil: NetworkUtil,
    private val loadDataViewUtil: LoadDataViewUtil,
): BasePresenter<SelectProsAreaView>() {

    private lateinit var selectProsAreaView: SelectProsAreaView
    override fun setView(view: SelectProsAreaView) {
        this.selectProsAreaView = view
    }

    private lateinit var selectProsAreaRouter: SelectProsAreaRouter
    fun setRouter(selectProsAreaRouter: SelectProsAreaRouter) {
        this.selectProsAreaRouter = selectProsAreaRouter
    }

    /**
     * Public and mutable so the state saver can write it into a Bundle and restore it; null means
     * nothing has been loaded yet.
     */
    var prosAreas: ArrayList<ProsAreaInfo>? = null
    var search: String = ""

    /**
     * The search is normalised and stored even while prosAreas is null, so onViewCreated can
     * reapply it once a list is held.
     */
    fun onSearchChanged(searchText: String) {
        search = searchText.preferEmpty().trim().lowercase(Locale.getDefault())

        prosAreas?.let { prosAreas ->
            if (search.isEmpty()) {
                selectProsAreaView.bindAreas(prosAreas.toList(), false) //clone list
            } else {
                // For example, "north  smith" becomes ["north", "smith"].
                val searchWords = search.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }

                val matchingAreas = prosAreas.filter { prosArea ->
                    areaMatchesSearch(prosArea, searchWords)
                }.sortedBy { it.name }

                selectProsAreaView.bindAreas(matchingAreas, true)
            }
        }
    }

    /**
     * An area matches if any one word, not all, appears in its name or in a loaded missionary's
     * full name. For example, ["north", "smith"] matches an area named "North Hills" that has no
     * missionary called Smith. A null area name throws here.
     */
    private fun areaMatchesSearch(area: ProsAreaInfo, searchWords: List<String>): Boolean {
        return searchWords.any { searchWord ->
            area.name!!.lowercase(Locale.getDefault()).contains(searchWord)
                    || area.loadedMissionaries.any { missionary -> missionary.fullName.lowercase(Locale.getDefault()).contains(searchWord) }
        }
    }

    fun onViewCreated() {
        // A non-null list means state was restored, so nothing is reloaded and the content layout
        // is shown directly.
        if (prosAreas == null) {
            loadProsAreasAsync()
        } else {
            onProsAreasFound(prosAreas!!)
            onSearchChanged(search) //refresh based on bundle if necessary
            selectProsAreaView.showContentLayout()
        }
    }

    private fun loadProsAreasAsync() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            selectProsAreaView,
            { loadProsAreas() },
            { onProsAreasFound(it) },
            { e -> Logs.e("Error loading areas", e); selectProsAreaView.showLoadingError() },
            this,
        )
    }

    private fun onProsAreasFound(prosAreas: List<ProsAreaInfo>) {
        // The list is kept as an ArrayList so it can be saved in the Bundle as a Serializable.
        this.prosAreas = ArrayList(prosAreas)

        selectProsAreaView.bindAreas(prosAreas, false)
    }

    /**
     * Location-based areas come first and the filtered full list follows; the two lists are joined
     * as they are.
     */
    suspend fun loadProsAreas(): List<ProsAreaInfo> {
        val areasForLocation = getAreasForLocation()

        val allAreasAndMissionaries = missionService.getAllAreasAndMissionariesWithoutPhotos()
        val userProsAreaId = userService.prosAreaId

        // An area is kept only if it accepts referrals, is not the user's own area and has at
        // least one loaded missionary.
        val filteredAreas = allAreasAndMissionaries.filter { prosAreaInfo ->
            prosAreaInfo.isReceiveReferralsEnabled
                    && (userProsAreaId == null || prosAreaInfo.id != userProsAreaId)
                    && prosAreaInfo.loadedMissionaries.isNotEmpty()
        }

        return areasForLocation + filteredAreas
    }

    private fun getAreasForLocation(): List<ProsAreaInfo> {
        // When offline, only the full list is used.
        if (!networkUtil.isOnline()) {
            return emptyList()
        }

        // With no location available, there are no nearby areas and the load still succeeds.
        val latLong = selectProsAreaRouter.getLatLong() ?: return emptyList()

        val nearbyAreaAssignments = localInfoService.getAreaAssignmentsForLatLong(latLong)

        return nearbyAreaAssignments.missions.flatMap { localMissionResponse ->
            // A mission without pros areas is offered as a single area of its own
            val prosAreaInfoList = if (localMissionResponse.prosAreas.isNullOrEmpty()) {
                listOf(
                    ProsAreaInfo().also {
                        // The mission's id stands in as the area id.
                        it.id = localMissionResponse.id!!
                        it.name = localMissionResponse.name
                        it.loadedIsLocationBasedArea = true
                    }
                )

            } else {
                localMissionResponse.prosAreas
                    .filter {
                        it.isReceiveReferralEnabled && it.id != userService.prosAreaId
                    }.map {
                        ProsAreaInfo().also { prosArea ->
                            prosArea.id = it.id!!
                            prosArea.name = it.name
                            prosArea.loadedMissionName = localMissionResponse.name
                            prosArea.loadedIsLocationBasedArea = true
                        }
                    }
            }

            prosAreaInfoList
        }.sortedBy { it.name }
    }
}
