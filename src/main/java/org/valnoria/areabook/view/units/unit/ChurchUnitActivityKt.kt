package org.valnoria.areabook.view.units.unit
