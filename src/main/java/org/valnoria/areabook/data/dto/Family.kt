/*
 * Gson model pairing a household with its people; both stay null when absent from the JSON.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose

import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person

class Family {
    @Expose
    var household: Household? = null

    @Expose
    var people: ArrayList<Person>? = null
}
