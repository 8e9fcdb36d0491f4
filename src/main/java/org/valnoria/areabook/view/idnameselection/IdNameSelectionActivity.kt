/*
 * Base activity for picking id-name items for a person. Callers fill the start intent with
 * addStartIntentExtras, and the router properties read those extras back. returnResults packs the
 * person id, the chosen items and the all-people flag into a result intent before leaving. The
 * start intent's permission flag uses a private key that differs from the result flag's key.
 */
package org.valnoria.areabook.view.idnameselection

import android.content.Intent
import androidx.viewbinding.ViewBinding
import java.io.Serializable
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.edit.EditActivity

private const val INTENT_ALLOW_ADD_ITEMS_TO_ALL_PEOPLE = "allow_add_items_to_all_people"

const val ID_NAME_SELECTION_INTENT_PERSON_ID = "person_id"

const val ID_NAME_SELECTION_INTENT_SELECTED_ITEMS = "principles"

const val ID_NAME_SELECTION_INTENT_ADD_ITEMS_TO_ALL_PEOPLE = "add_items_to_all_people"

abstract class IdNameSelectionActivity<VB : ViewBinding> : EditActivity<VB>(), IdNameSelectionRouter {

    override val initiallySelectedItems: List<IdName> get() {
        // The start intent must carry this extra, since a missing one makes the cast of null fail.
        return intent.getSerializableExtra(ID_NAME_SELECTION_INTENT_SELECTED_ITEMS) as List<IdName>
    }

    override val allowAddItemsToAllPeople: Boolean get() {
        return intent.getBooleanExtra(INTENT_ALLOW_ADD_ITEMS_TO_ALL_PEOPLE, false)
    }

    override val personId: String get() {
        // Throws if the start intent has no person id.
        return intent.getStringExtra(ID_NAME_SELECTION_INTENT_PERSON_ID)!!
    }

    override fun returnResults(selectedItems: List<IdName>, addItemsToAllPeople: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra(ID_NAME_SELECTION_INTENT_PERSON_ID, intent.getStringExtra(ID_NAME_SELECTION_INTENT_PERSON_ID))
        returnIntent.putExtra(ID_NAME_SELECTION_INTENT_SELECTED_ITEMS, selectedItems.toMutableList() as Serializable)
        returnIntent.putExtra(ID_NAME_SELECTION_INTENT_ADD_ITEMS_TO_ALL_PEOPLE, addItemsToAllPeople)

        setResult(returnIntent)
        leave()
    }

    companion object {

        fun addStartIntentExtras(intent: Intent, personId: String, selectedItems: MutableList<IdName>, allowAddItemsToAllPeople: Boolean) {
            intent.putExtra(ID_NAME_SELECTION_INTENT_PERSON_ID, personId)
            // The cast fails at runtime if the passed list implementation is not Serializable.
            intent.putExtra(ID_NAME_SELECTION_INTENT_SELECTED_ITEMS, selectedItems as Serializable)
            intent.putExtra(INTENT_ALLOW_ADD_ITEMS_TO_ALL_PEOPLE, allowAddItemsToAllPeople)
        }
    }
}
