/*
 * Copies the household presenter's three saved fields into a Bundle and back again. The parent
 * saver runs first in both directions, so the base presenter's state is handled before these
 * fields. save and restore use the same three keys, and the map of drafted people travels as a
 * Serializable.
 */
package org.valnoria.areabook.view.people.person.edit.household

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.view.people.person.edit.personlist.`EditPersonListPresenter$$StateSaver`

class `EditPersonHouseholdPresenter$$StateSaver`<T : EditPersonHouseholdPresenter> : `EditPersonListPresenter$$StateSaver`<T>() {
  /**
   * The helper is built from this class's name and the BUNDLERS map, which is empty.
   */
  private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.person.edit.household.EditPersonHouseholdPresenter\$\$StateSaver", BUNDLERS)

  override fun save(target: T, bundle: Bundle) {
    super.save(target, bundle)
    val helper = HELPER
    helper.putBoolean(bundle, "CmisInHousehold", target.cmisInHousehold)
    helper.putStringArrayList(bundle, "CmisPersonIds", target.cmisPersonIds)
    helper.putSerializable(bundle, "PeopleToSave", target.peopleToSave)
  }

  @Suppress("UNCHECKED_CAST")
  override fun restore(target: T, bundle: Bundle) {
    super.restore(target, bundle)
    val helper = HELPER
    target.cmisInHousehold = helper.getBoolean(bundle, "CmisInHousehold")
    target.cmisPersonIds = helper.getStringArrayList(bundle, "CmisPersonIds")
    // The Bundle hands back a plain Serializable, so the map is cast back to its generic type
    // unchecked.
    target.peopleToSave = helper.getSerializable(bundle, "PeopleToSave") as HashMap<String, Pair<ContactInfo, MoreInfo>>
  }

  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>?> = HashMap()

  }
}
