/*
 * Ties a Firebase value listener to the CMIS id it was made for, so each listener's callbacks can
 * use that id.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class CmisIdValueEventListener(val cmisId: Long) : ValueEventListener {

    abstract override fun onDataChange(dataSnapshot: DataSnapshot)
    abstract override fun onCancelled(databaseError: DatabaseError)

}
