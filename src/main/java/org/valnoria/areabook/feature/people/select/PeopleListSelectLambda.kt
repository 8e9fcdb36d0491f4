/*
 * Holds two captured values and runs one of three screen callbacks with them. Id 0 reads first as
 * a SelectPeopleViewModel and second as a State. Id 1 and any other id read first as a
 * one-argument function and second as a ListPerson.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.people.ListPerson

// Shared no-argument callback; `id` selects which captured body is invoked.
internal class PeopleListSelectLambda(private val id: Int, private val first: Any?, private val second: Any?) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    // The casts run only when invoked. If an id is paired with values of the wrong types, the call
    // throws ClassCastException at that point, not at construction.
    when (id) {
      0 -> {
        return `SelectPeopleScreenKt$PeopleList$1$1$5$1`.`$r8$lambda$p1PMqZTBBKyP9hX_8tBgpLIgyHM`(first as SelectPeopleViewModel, second as State<*>)
      }
      1 -> {
        return `SelectPeopleScreenKt$SelectablePersonItem$1`.`$r8$lambda$XZ3D_LvDnRfhxqYXYRkzR66zxOo`(first as Function1<*, *>, second as ListPerson)
      }
      else -> {
        return `SelectPeopleScreenKt$SelectablePersonItem$1`.`$r8$lambda$_BJyzbd3NbFGOCe_wzuJgazFEO4`(first as Function1<*, *>, second as ListPerson)
      }
    }
  }
}
