/*
 * Serializable contract giving each filter option a key and an optional analytics label.
 */
package org.valnoria.areabook.core.data.dto.filter.item

import java.io.Serializable

interface FilterItemValue : Serializable {

    val filterValueKey: String
    val analyticDescription: String?

}
