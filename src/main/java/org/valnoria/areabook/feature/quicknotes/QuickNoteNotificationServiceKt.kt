package org.valnoria.areabook.feature.quicknotes
