package org.valnoria.areabook.core.domain
