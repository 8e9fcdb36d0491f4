package org.valnoria.areabook.feature.settings
