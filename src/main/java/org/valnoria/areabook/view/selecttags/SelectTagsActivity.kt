/*
 * Host activity for tag selection; it gives the router its person id from the launching intent,
 * which must carry that extra or getPersonId throws.
 */
package org.valnoria.areabook.view.selecttags

import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.view.edit.EditActivity

abstract class SelectTagsActivity : EditActivity<ActivityEditBinding>(), SelectTagsRouter {

    override fun getPersonId(): String {
        return intent.getStringExtra(INTENT_PERSON_ID)!!
    }
}

const val INTENT_PERSON_ID = "intent_person_id"
