/*
 * A DAOFactoryException subtype named for an empty array of connection settings; it holds no state
 * beyond its serialization id, and its constructors forward message and cause.
 */
package com.lanrolin.comun.db.exceptions;

public class EmptyConnectionInfoArrayException  extends DAOFactoryException {
	private static final long serialVersionUID = 1413558073613089720L;

	public EmptyConnectionInfoArrayException() {		super();			}

	public EmptyConnectionInfoArrayException(String message) {		super(message);		}

	public EmptyConnectionInfoArrayException(Throwable cause) {		super(cause);		}

	public EmptyConnectionInfoArrayException(String message, Throwable cause) {		super(message, cause);		}
	
}
