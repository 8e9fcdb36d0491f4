/*
 * Drives the detail screen for one church unit. When the view starts, it reads the unit id from
 * the router and loads the unit through LoadDataViewUtil. The loaded unit and its visible calling
 * organizations are then bound to the view as the address, meeting time, local time and
 * organization rows. Both setView and setRouter must run before onViewStarted, because the
 * lateinit fields throw if read while unset. Row taps are forwarded to the router, and the
 * address, phone, text and email taps are first delayed by 100 ms in a coroutine on the main
 * dispatcher.
 */
package org.valnoria.areabook.view.units.unit

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.OrgType
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository
import org.valnoria.areabook.domain.analytics.churchunits.ChurchUnitAddressTappedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.formatChurchStartTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.util.trimToEmpty
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toResourceString

class ChurchUnitPresenter @Inject constructor(
    private val churchUnitDetailRepository: ChurchUnitDetailRepository,
    private val loadDataViewUtil: LoadDataViewUtil
) : BasePresenter<ChurchUnitView>(), EmailItemViewListener,
    PhoneItemViewListener, ChurchUnitOrganizationClickListener {

    private lateinit var churchUnitRouter: ChurchUnitRouter
    private lateinit var churchUnitView: ChurchUnitView

    override fun setView(view: ChurchUnitView) {
        churchUnitView = view
    }

    fun setRouter(router: ChurchUnitRouter) {
        churchUnitRouter = router
    }

    fun onViewStarted() {
        loadChurchUnitData(churchUnitRouter.getUnitId())
    }

    private fun loadChurchUnitData(unitId: Long) {

        // Carries the unit and its organization list from the load step to the success step as one
        // value.
        class LoadedChurchUnit(
            val unit: ChurchUnitDetail?,
            val organizations: List<CallingOrganization>
        )

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(churchUnitView, {
            val unit = churchUnitDetailRepository.findByOrgId(unitId)
            /**
             * Only the first entry depends on the unit: BRANCH gets BRANCH_COUNCIL, while any
             * other type, or a null unit, gets WARD_COUNCIL.
             */
            val visibleOrgs = listOf(
                when (unit?.orgType) {
                    OrgType.BRANCH -> CallingOrganization.BRANCH_COUNCIL
                    else -> CallingOrganization.WARD_COUNCIL
                },
                CallingOrganization.MISSIONARY,
                CallingOrganization.MISSIONARY_COORDINATION
            )
            LoadedChurchUnit(
                unit,
                if (unit == null) {
                    // A missing unit yields no organizations, and bindChurchUnitDetails shows the
                    // missing-data message instead.
                    emptyList()
                } else {
                    // Walks every enum value instead of visibleOrgs, so the result follows
                    // sortOrder rather than the listing order above; STAKE never appears.
                    CallingOrganization.values()
                        .filter { it != CallingOrganization.STAKE }
                        .filter { visibleOrgs.contains(it) }
                        .sortedBy { it.sortOrder }
                }
            )
        }, {
            // Details are bound before organizations, and a null unit still reaches
            // bindOrganizations, with an empty list.
            bindChurchUnitDetails(it.unit)
            bindOrganizations(it.organizations)
        }, { t ->
            Logs.e("problem loading unit detail screen", t)
            // Any failure in the load step is logged and shown to the user as a loading error.
            churchUnitView.showLoadingError()
        }, this)
    }

    private fun bindOrganizations(organizations: List<CallingOrganization>) {
        churchUnitView.bindOrganizations(
            organizations.map { ChurchUnitOrganizationInfo(it, it.displayName) }
        )
    }

    fun onAddressClicked(address: String) {
        // The event is posted before the delay, so it is counted even if the job is later
        // cancelled.
        Analytics.postEvent(ChurchUnitAddressTappedAnalyticEvent())

        launch(Dispatchers.Main) {
            try {
                // After a 100 ms wait, the address goes to the router. Cancellation during the
                // wait is logged at debug level, and any other failure is logged as an error and
                // swallowed.
                delay(100L)
                churchUnitRouter.openGoogleMaps(address)
            } catch (ex: CancellationException) {
                Logs.d("Job cancelled", ex)
            } catch (ex: Exception) {
                Logs.e("Error delaying action", ex)
            }
        }
    }

    private fun bindChurchUnitDetails(churchUnit: ChurchUnitDetail?) {
        if (churchUnit == null) {
            churchUnitView.showMissingDataMessage()
            return
        }
        churchUnitView.setToolbarTitle(churchUnit.name)

        // Each part is trimmed to empty and then the formatted whole is trimmed again, so blank
        // trailing or leading parts leave no outer whitespace.
        churchUnitView.addAddress(
            R.string.street_city_state_zip.toResourceString(
                churchUnit.street.trimToEmpty(),
                churchUnit.city.trimToEmpty(),
                churchUnit.state.trimToEmpty(),
                churchUnit.zip.trimToEmpty()
            ).trimToEmpty()
        )

        // The meeting-time row is added only when the start time formats to a non-null value.
        churchUnit.startTime.formatChurchStartTime()?.let {
            churchUnitView.addSacramentMeetingTime(it)
        }

        churchUnit.timeZoneOffset?.let {
            // The offset string, for example "-07:00", re-expresses the current instant at that
            // offset, so the row shows the unit's wall-clock time rather than the device's. With
            // no offset the row is skipped.
            val offset = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.of(it))
            val localTime = offset.toLocalDateTime()

            churchUnitView.addLocalTime(localTime.formatTime())
        }
    }

    override fun onChurchUnitOrganizationClicked(organizationInfo: ChurchUnitOrganizationInfo) {
        // Organization taps go straight to the router with no delay.
        churchUnitRouter.moveToChurchUnitOrganization(organizationInfo.organization)
    }

    override fun onPhoneCallClicked(number: String) {
        // Follows the same delayed, logged pattern as onAddressClicked, and ends in a call.
        launch(Dispatchers.Main) {
            try {
                delay(100L)
                churchUnitRouter.callPhone(number)
            } catch (ex: CancellationException) {
                Logs.d("Job cancelled", ex)
            } catch (ex: Exception) {
                Logs.e("Error delaying action", ex)
            }
        }
    }

    override fun onPhoneTextClicked(number: String) {
        // Follows the same pattern, and ends in a text message.
        launch(Dispatchers.Main) {
            try {
                delay(100L)
                churchUnitRouter.textPhone(number)
            } catch (ex: CancellationException) {
                Logs.d("Job cancelled", ex)
            } catch (ex: Exception) {
                Logs.e("Error delaying action", ex)
            }
        }
    }

    override fun onEmailClicked(email: String) {
        // Follows the same pattern, and ends in an email.
        launch(Dispatchers.Main) {
            try {
                delay(100L)
                churchUnitRouter.sendEmail(email)
            } catch (ex: CancellationException) {
                Logs.d("Job cancelled", ex)
            } catch (ex: Exception) {
                Logs.e("Error delaying action", ex)
            }
        }
    }
}
