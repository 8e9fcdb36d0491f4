/*
 * Router contract with no members; the training items presenter stores an implementation through
 * setRouter.
 */
package org.valnoria.areabook.view.training

interface TrainingItemsRouter
