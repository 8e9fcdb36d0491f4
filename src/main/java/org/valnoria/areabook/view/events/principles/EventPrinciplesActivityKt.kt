package org.valnoria.areabook.view.events.principles
