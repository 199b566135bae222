package com.ibm.mds.comm;

import java.io.Serializable;

/**
 * What a network mapper hands back: one result or an array of results, and the targets with
 * their final status.
 */
public class Response implements Serializable {

    static final long serialVersionUID = 1L;

    private Object response;
    private Object[] responses;
    private TargetInformation[] targets;

    public Response() {
    }

    public Response( Object _response ) {
        response = _response;
    }

    public Response( Object[] _responses ) {
        responses = _responses;
    }

    public Object getResponse() {
        return response;
    }

    public Object[] getResponses() {
        return responses;
    }

    public TargetInformation[] getTargets() {
        return targets;
    }

    public void setTargets( TargetInformation[] _targets ) {
        targets = _targets;
    }

    public String toString() {
        return "Response[" + ( null != responses ? responses.length + " results" : String.valueOf( response ) ) + "]";
    }
}
