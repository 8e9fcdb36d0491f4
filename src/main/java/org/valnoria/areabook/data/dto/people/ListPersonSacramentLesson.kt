/*
 * Adds sacrament and lesson counts, both starting at zero, to the ListPerson fields.
 */
package org.valnoria.areabook.data.dto.people

class ListPersonSacramentLesson : ListPerson(){
    var sacramentCount: Long = 0
    var lessonCount: Long = 0
}
