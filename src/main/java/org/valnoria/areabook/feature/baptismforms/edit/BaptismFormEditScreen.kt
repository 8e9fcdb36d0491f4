package org.valnoria.areabook.feature.baptismforms.edit
