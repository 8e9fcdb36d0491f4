/*
 * Returns null for any item, whatever value it receives.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private object InvitedListNullContentTypeFn2: Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
