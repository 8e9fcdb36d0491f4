/*
 * Opens an edit screen for one section of a person's extra information. The companion `start` puts
 * the person id and the chosen section into the launch intent. The `section` getter reads the
 * section back from that intent and hands it to the `PersonMoreInfoFragment` that holds the
 * editable form. `EditPersonMoreInfoFragment` hosts the presenter that checks and saves the form.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.people.person.BasePersonFragment
import org.valnoria.areabook.view.people.person.edit.EditPersonActivity
import org.valnoria.areabook.view.people.person.moreinfo.MoreInfoSection
import org.valnoria.areabook.view.people.person.moreinfo.PersonMoreInfoFragment

/**
 * Key shared by `start`, which writes the section, and the `section` getter, which reads it back,
 * so both must use this one constant.
 */
private const val EDIT_PERSON_MORE_INFO_SECTION_INTENT = "edit_person_more_info_section_intent"

class EditPersonMoreInfoActivity : EditPersonActivity(), EditPersonMoreInfoRouter {

    override val navigationScreen = NavigationScreen.EDIT_PERSON_MORE_INFO

    override val toolbarTitleId = R.string.edit_information

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    /**
     * Read from the intent on each access; it is null when the activity was launched without this
     * extra.
     */
    private val section: MoreInfoSection?
        get() = intent.getSerializableExtra(EDIT_PERSON_MORE_INFO_SECTION_INTENT) as MoreInfoSection?

    override fun createFragment(): Fragment {
        return EditPersonMoreInfoFragment.newInstance()
    }

    override fun createEditPersonFragment(): BasePersonFragment<*> {
        return PersonMoreInfoFragment.newInstance(section)
    }

    companion object {
        fun start(context: Context, personId: String, section: MoreInfoSection) {
            val intent = Intent(context, EditPersonMoreInfoActivity::class.java)
            // The person id goes under a literal key rather than a file constant, so whatever
            // reads it must use exactly this string.
            intent.putExtra("edit_person_person_id_intent", personId)
            intent.putExtra(EDIT_PERSON_MORE_INFO_SECTION_INTENT, section)
            context.startActivity(intent)
        }
    }
}
