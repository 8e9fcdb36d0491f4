/*
 * Lets any type expose a mutable, possibly absent LocalDate through one common property.
 */
package org.valnoria.areabook.core.data.dto

import java.time.LocalDate

interface DateContainer {
    var date: LocalDate?
}
