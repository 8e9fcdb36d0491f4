/*
 * Gson-mapped mission with an id, a name and its zones, which default to empty.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class Mission {
   @Expose
   var id: Long = 0L

   @Expose
   var name: String = ""

   @Expose
   var zones: List<Zone> = emptyList()

}
