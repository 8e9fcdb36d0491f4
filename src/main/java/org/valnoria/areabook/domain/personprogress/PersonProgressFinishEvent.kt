/*
 * Event reporting whether the person progress fetch succeeded for one person.
 */
package org.valnoria.areabook.domain.personprogress

class PersonProgressFinishEvent(val personId: String?, val isSuccess: Boolean)
