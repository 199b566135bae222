package com.ibm.mds.adpt.mms.mm7;

import javax.resource.ResourceException;

/**
 * Failure of the MM7 connector: an invalid request, or no MMSC that answered.
 */
public class MM7ConnectorException extends ResourceException {

	private static final long serialVersionUID = 4690537419861326547L;

	public MM7ConnectorException(String message) {
		super(message);
	}

	public MM7ConnectorException(String message, Throwable cause) {
		super(message, cause);
	}

	public MM7ConnectorException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
