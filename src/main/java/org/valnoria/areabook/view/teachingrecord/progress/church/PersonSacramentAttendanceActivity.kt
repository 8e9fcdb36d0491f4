/*
 * Hosts one person's sacrament attendance screen inside a drawer and bottom-navigation shell, with
 * year-by-year date navigation. start puts the person id and a progress-data flag into the intent,
 * and the getters read them back from there. onCreate registers this activity with the presenter,
 * which then supplies the initial selected date and the upper navigation bound. selectedDate is
 * saved across recreation by the state saver. Until it is set, the route parameter falls back to
 * the presenter's initial date. Date moves are forwarded to the fragment, and
 * onSelectedDateChanged stores the new date and refreshes navigation.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DateNavigationType
import org.valnoria.areabook.databinding.ActivityChildDrawerDateNavigationBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.date.navigation.DateNavigationRouter
import org.valnoria.areabook.view.sacramentattendance.EditSacramentAttendanceActivity

private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_USE_PERSON_PROGRESS_DATA = "INTENT_USE_PERSON_PROGRESS_DATA"

@AndroidEntryPoint
class PersonSacramentAttendanceActivity : Hilt_PersonSacramentAttendanceActivity<ActivityChildDrawerDateNavigationBinding>(),
    PersonSacramentAttendanceRouter, PersonSacramentAttendanceActivityView,
    DateNavigationRouter {

    @Inject
    lateinit var personSacramentAttendanceActivityPresenter: PersonSacramentAttendanceActivityPresenter

    override val navigationScreen = NavigationScreen.PERSON_SACRAMENT_ATTENDANCE
    override val toolbarTitleId = R.string.sacrament_attendance

    /**
     * Reading this before any date is chosen or restored asks the presenter for a default, so it
     * stays non-null without storing anything.
     */
    override var selectedDateRouteParam: LocalDate
        get() = selectedDate ?: personSacramentAttendanceActivityPresenter.getInitialSelectedDate()
        set(value) {
            selectedDate = value
        }

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!
    override fun getDateNavigationType(): DateNavigationType = DateNavigationType.YEARLY

    override val personProgressData: Boolean
        get() = intent.getBooleanExtra(INTENT_USE_PERSON_PROGRESS_DATA, false)

    @State
    var selectedDate: LocalDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter keeps the view in a lateinit field, so this must run before
        // initializeMinAndMaxDates, or that call throws.
        personSacramentAttendanceActivityPresenter.setView(this)
    }

    override fun createFragment(): Fragment = PersonSacramentAttendanceFragment.newInstance()

    override fun initializeMinAndMaxDates() {
        personSacramentAttendanceActivityPresenter.initializeMinAndMaxDates()
    }

    override fun moveToDate(date: LocalDate) {
        // Only passes the date to the fragment; selectedDate changes here only through
        // onSelectedDateChanged or the property setter.
        getPersonSacramentAttendanceFragment().setSelectedDate(date)
    }

    override fun moveToAddSacramentAttendance(personId: String) {
        EditSacramentAttendanceActivity.startAddSacramentAttendanceForPerson(this, personId)
    }

    fun onSelectedDateChanged(date: LocalDate) {
        selectedDate = date
        refreshDateNavigation()
    }

    fun onAttendanceUpdated() {
        getPersonSacramentAttendanceFragment().onAttendanceUpdated()
    }

    /**
     * The cast holds because createFragment always builds a PersonSacramentAttendanceFragment; any
     * other fragment type would throw ClassCastException.
     */
    private fun getPersonSacramentAttendanceFragment(): PersonSacramentAttendanceFragment = fragment as PersonSacramentAttendanceFragment

    companion object {
        /**
         * personProgressData defaults to false, which matches the default the getter uses when the
         * extra is missing.
         */
        fun start(context: Context, personId: String, personProgressData: Boolean = false) {
            val intent = android.content.Intent(context, PersonSacramentAttendanceActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_USE_PERSON_PROGRESS_DATA, personProgressData)
            context.startActivity(intent)
        }
    }
}
