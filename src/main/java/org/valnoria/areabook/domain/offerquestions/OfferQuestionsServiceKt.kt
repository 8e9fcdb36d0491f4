package org.valnoria.areabook.domain.offerquestions

private const val BATCH_SIZE = 20
