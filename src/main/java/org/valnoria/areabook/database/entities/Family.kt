/*
 * Gson container for one Household and a list of Person objects, both nullable.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class Family() {
    @Expose
    var household: Household? = null

    @Expose
    var people: ArrayList<Person>? = null
}
