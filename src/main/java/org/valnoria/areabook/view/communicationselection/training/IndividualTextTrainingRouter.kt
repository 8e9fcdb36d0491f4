/*
 * Router contract implemented by the training activity; it declares no methods.
 */
package org.valnoria.areabook.view.communicationselection.training

interface IndividualTextTrainingRouter
