package com.lanrolin.comun.db.exceptions;

/**
 * A DAOFactoryException subtype named for a null array of connection settings; like the
 * empty-array variant, its constructors only forward message and cause.
 */
public class NullConnectionInfoArrayException extends DAOFactoryException {

	private static final long serialVersionUID = -6354882496449584283L;

	public NullConnectionInfoArrayException() {		super();	}

	public NullConnectionInfoArrayException(String message) {		super(message);		}

	public NullConnectionInfoArrayException(Throwable cause) {		super(cause);		}

	public NullConnectionInfoArrayException(String message, Throwable cause) {		super(message, cause);		}
	
	

}
