package org.valnoria.areabook.view.nurture
