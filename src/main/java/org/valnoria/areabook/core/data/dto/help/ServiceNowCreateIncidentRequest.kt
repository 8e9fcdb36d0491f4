package org.valnoria.areabook.core.data.dto.help

/**
 * Body of ApiService.postCreateIncidentToServiceNow ("report a problem"). Its fields are those the
 * help service fills in; that service is not in the tree, so none is declared yet.
 */
class ServiceNowCreateIncidentRequest
