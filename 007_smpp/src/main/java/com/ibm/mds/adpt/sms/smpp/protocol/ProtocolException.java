package com.ibm.mds.adpt.sms.smpp.protocol;

import javax.resource.ResourceException;

/**
 * A failure of the SMPP session or of its connection to the peer.
 */
public class ProtocolException extends ResourceException
{
    private static final long serialVersionUID = 1L;

    public ProtocolException(String message)
    {
        super(message);
    }

    public ProtocolException(Throwable cause)
    {
        super(cause.toString());
        initCause(cause);
    }
}
