/*
 * A checked ConnectionInfoException subtype that MySQLConnectionInfo's constructor declares it may
 * throw; each constructor only passes its message and cause to the parent.
 */
package com.lanrolin.comun.db.exceptions;

public class BadConnectionInfoException extends ConnectionInfoException {

	private static final long serialVersionUID = -95160150657778396L;

	public BadConnectionInfoException() { 	}

	public BadConnectionInfoException(String message) { 	super(message);	}

	public BadConnectionInfoException(Throwable cause) { 	super(cause);	}

	public BadConnectionInfoException(String message, Throwable cause) { 	super(message, cause);	}

}
