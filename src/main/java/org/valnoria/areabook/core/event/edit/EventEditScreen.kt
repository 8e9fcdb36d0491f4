package org.valnoria.areabook.core.event.edit
