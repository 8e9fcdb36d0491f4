/*
 * A view contract with no members, implemented by MergePendingFragment.
 */
package org.valnoria.areabook.view.people.mergepending

interface MergePendingView {
}
