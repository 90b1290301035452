/*
 * Checked exception for DAOFactory failures; its four constructors only pass an optional message
 * and cause on to Exception.
 */
package com.lanrolin.comun.db.exceptions;

/**
 * Checked base for DAOFactory errors; it is not a ConnectionInfoException.
 */
public class DAOFactoryException extends Exception 	{

	private static final long serialVersionUID = 5286329784529134961L;

	public DAOFactoryException() { }

	public DAOFactoryException(String message) { 	super(message);	}

	public DAOFactoryException(Throwable cause) { 	super(cause); }

	public DAOFactoryException(String message, Throwable cause) { 	super(message, cause); }

}
