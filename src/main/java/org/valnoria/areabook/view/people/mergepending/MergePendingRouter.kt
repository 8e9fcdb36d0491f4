/*
 * A router contract with no members, implemented by MergePendingActivity.
 */
package org.valnoria.areabook.view.people.mergepending

interface MergePendingRouter {
}
