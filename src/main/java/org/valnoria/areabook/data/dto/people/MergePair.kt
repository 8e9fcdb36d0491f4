/*
 * Holds a source person id and a target person id, and both must be assigned before they are read.
 */
package org.valnoria.areabook.data.dto.people

class MergePair {

    lateinit var srcPersonId: String
    lateinit var targetPersonId: String
}
