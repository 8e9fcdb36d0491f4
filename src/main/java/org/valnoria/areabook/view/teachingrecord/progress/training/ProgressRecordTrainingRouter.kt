/*
 * Empty contract the training activity implements so the presenter can hold it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training

interface ProgressRecordTrainingRouter {
}
