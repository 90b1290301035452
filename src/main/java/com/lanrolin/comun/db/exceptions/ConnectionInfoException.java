/*
 * The checked root that BadConnectionInfoException extends; each constructor hands its message and
 * cause unchanged to Exception.
 */
package com.lanrolin.comun.db.exceptions;

public class ConnectionInfoException extends Exception 	{

	private static final long serialVersionUID = -3211220155989514841L;

	public ConnectionInfoException() { }

	public ConnectionInfoException(String message) { 	super(message);	}

	public ConnectionInfoException(Throwable cause) { 	super(cause); }

	public ConnectionInfoException(String message, Throwable cause) { 	super(message, cause); }

}
