/*
 * Links the save presenter to the editable form. The presenter is injected, and the form is found
 * in the activity's `edit_person_container`; each view query is forwarded to that form. The form
 * is looked up again on every access, so with an empty container the queries give null, an empty
 * list or false.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.people.person.moreinfo.PersonMoreInfoFragment

@AndroidEntryPoint
class EditPersonMoreInfoFragment : Hilt_EditPersonMoreInfoFragment(), EditPersonMoreInfoView {

    @Inject
    lateinit var editPersonMoreInfoPresenter: EditPersonMoreInfoPresenter

    override val presenter get() = editPersonMoreInfoPresenter

    private val personMoreInfoFragment: PersonMoreInfoFragment?
        get() = activity?.supportFragmentManager?.findFragmentById(R.id.edit_person_container) as PersonMoreInfoFragment?

    override val moreInfo: MoreInfo?
        get() = personMoreInfoFragment?.getMoreInfo()

    override suspend fun getSaveProblemList(): List<String> {
        return personMoreInfoFragment?.getSaveProblemList()
        ?: listOf()
    }

    override val isUnitSaveError: Boolean
        get() = personMoreInfoFragment?.isUnitSaveError() ?: false

    override fun showUnitError() {
        AlertBuilder(R.string.units_missing, R.string.units_missing_body).show(this)
    }

    /**
     * The host activity must implement `EditPersonMoreInfoRouter`, or this cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        editPersonMoreInfoPresenter.setView(this)
        editPersonMoreInfoPresenter.setRouter(activity as EditPersonMoreInfoRouter)
    }

    companion object {
        fun newInstance() = EditPersonMoreInfoFragment()
    }
}
