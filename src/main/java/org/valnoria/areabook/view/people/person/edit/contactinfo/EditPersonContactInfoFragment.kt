/*
 * Links the contact-info presenter to the form fragment that sits alongside it in the host
 * activity. Contact info and save problems are read from the PersonContactInfoFragment found in
 * the activity's edit_person_container. When that fragment is absent, they fall back to null and
 * an empty list. onSetViewAndRouterOnPresenter gives the presenter this fragment as its view and
 * the host activity as its router, which the presenter needs before any save.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.view.people.person.contactinfo.PersonContactInfoFragment
import org.valnoria.areabook.view.people.person.edit.EditPersonFragment

@AndroidEntryPoint
class EditPersonContactInfoFragment : Hilt_EditPersonContactInfoFragment(), EditPersonContactInfoView {

    @Inject
    lateinit var editPersonContactInfoPresenter : EditPersonContactInfoPresenter

    override val presenter: EditPersonContactInfoPresenter get() = editPersonContactInfoPresenter

    private fun getPersonContactInfoFragment() : PersonContactInfoFragment? {
        // A fragment of another type in that container would make this cast throw instead of
        // returning null.
        return activity?.supportFragmentManager?.findFragmentById(R.id.edit_person_container) as PersonContactInfoFragment?
    }

    override fun getContactInfo(): ContactInfo? = getPersonContactInfoFragment()?.contactInfo

    override suspend fun getSaveProblemList() : List<String> {
        // An empty list means "no problems", so the presenter goes ahead and saves even when the
        // form fragment is missing.
        return getPersonContactInfoFragment()?.getSaveProblemList() ?: emptyList()
    }

    override fun onSetViewAndRouterOnPresenter() {
        editPersonContactInfoPresenter.setView(this)
        // The host activity must implement EditPersonContactInfoRouter, or this cast throws.
        editPersonContactInfoPresenter.setRouter(activity as EditPersonContactInfoRouter)
    }

    companion object {
        fun newInstance(): EditPersonContactInfoFragment {
            return EditPersonContactInfoFragment()
        }
    }
}
