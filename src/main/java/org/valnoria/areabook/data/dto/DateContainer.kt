/*
 * Lets a type expose one mutable, nullable LocalDate.
 */
package org.valnoria.areabook.data.dto

import java.time.LocalDate

interface DateContainer {
    var date: LocalDate?
}
