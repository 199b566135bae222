package com.ibm.mds.adpt.sms.smpp.protocol;

/**
 * A record that the session cannot send in its present state, such as a submit before the bind.
 */
public class IllegalProtocolStateException extends ProtocolException
{
    private static final long serialVersionUID = 1L;

    public IllegalProtocolStateException(String message)
    {
        super(message);
    }
}
