/*
 * Holds source and target person ids, and both must be set before they are read.
 */
package org.valnoria.areabook.core.data.dto.people

class MergePair {
    lateinit var srcPersonId: String
    lateinit var targetPersonId: String
}
