/*
 * Declares no methods; the host activity implements it for the presenter.
 */
package org.valnoria.areabook.view.sync.memberlist

interface MemberListRouter {


}
