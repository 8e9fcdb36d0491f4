/*
 * Marker type for the dialog view the presenter holds; it declares no methods.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

interface CommitmentStatusDialogView {

}
