package org.valnoria.areabook.core.data.dto.help

/**
 * Answer of ApiService.postCreateIncidentToServiceNow. Its fields are those the help service reads;
 * that service is not in the tree, so none is declared yet.
 */
class ServiceNowCreateIncidentResponse
