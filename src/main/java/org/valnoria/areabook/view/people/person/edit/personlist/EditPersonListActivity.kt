/*
 * Hosts a person-list edit screen and passes IDs picked in person selection to its fragment,
 * ignoring the selection type.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.PersonSelectionEditActivity

abstract class EditPersonListActivity : PersonSelectionEditActivity<ActivityEditBinding>(), EditPersonListRouter {

    override fun addSelectedPersonIds(ids: List<String>, type: String?) {
        (fragment as? EditPersonListFragment<*>)?.addSelectedPersonIds(ids.toArrayList())
    }

}
