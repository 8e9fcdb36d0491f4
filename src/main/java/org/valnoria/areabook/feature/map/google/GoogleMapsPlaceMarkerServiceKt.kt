package org.valnoria.areabook.feature.map.google
