/*
 * A zone's id and name with the districts it contains.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class Zone {
    @Expose var id: Long = 0
    @Expose var name: String = ""

    @Expose var districts: List<District> = listOf()

}
