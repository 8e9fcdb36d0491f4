/*
 * Empty contract the training fragment implements to act as the presenter's view.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training

interface ProgressRecordTrainingView {
}
