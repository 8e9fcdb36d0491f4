/*
 * Base activity for editing an existing person. onCreate reads the person id from the intent and
 * gives it to the fragment supplied by the subclass. It then adds that fragment to
 * edit_person_container. The quick-note, household and preferred-language getters all return null
 * here.
 */
package org.valnoria.areabook.view.people.person.edit

import android.os.Bundle
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.view.people.person.BasePersonActivity
import org.valnoria.areabook.view.people.person.BasePersonFragment

abstract class EditPersonActivity: BasePersonActivity<ActivityEditBinding>(), EditPersonRouter {

    abstract fun createEditPersonFragment(): BasePersonFragment<*>

    override lateinit var personId: String

    override fun getNameFromQuickNote(): String? = null

    override fun getNoteFromQuickNote(): String? = null

    override fun getIdFromQuickNote(): String? = null
    override fun getHouseholdId(): String? = null

    override fun getPreferredLanguageId(): Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the EDIT_PERSON_PERSON_ID_INTENT extra is missing, so whoever starts
        // this activity must always supply the id.
        personId = intent.getStringExtra(EDIT_PERSON_PERSON_ID_INTENT)!!
        val fragment = createEditPersonFragment()
        // The id is set before addFragment, so the fragment already has it when it is attached.
        fragment.personId = personId
        addFragment(fragment, R.id.edit_person_container)
    }
}

const val EDIT_PERSON_PERSON_ID_INTENT = "edit_person_person_id_intent"
