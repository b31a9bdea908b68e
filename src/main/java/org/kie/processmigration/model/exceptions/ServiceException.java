/*
 * Web exception whose response carries the given status and a JSON body {"message": message}. A
 * null message fails, because Map.of rejects nulls.
 */
package org.kie.processmigration.model.exceptions;

import java.util.Map;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

public class ServiceException extends WebApplicationException {

    public ServiceException(Response.Status status, String message) {
        super(message, Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("message", message)).build());
    }
}
