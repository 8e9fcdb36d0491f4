package org.valnoria.areabook.core.data.dto.people.suggestions

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * One parameter of a person's suggestion factor as the server sends it: its type (for example
 * "NUMBER") and its value as text. PersonFactor stores them as paramType and paramValue.
 */
class PersonFactorParam : Serializable {
    @Expose var type: String? = null
    @Expose var value: String? = null
}
