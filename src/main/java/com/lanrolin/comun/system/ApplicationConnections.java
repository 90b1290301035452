/*
 * An abstract holder for an application's shared list of ConnectionInfo objects, which is set
 * through the constructor or setter and read with getConnections.
 */
package com.lanrolin.comun.system;

import com.lanrolin.comun.db.ConnectionInfo;

import java.util.ArrayList;

/**
 * This class contains global variables for an application
 * 
 *
 */
public abstract class ApplicationConnections  {

	/**
	 * Connection global variable
	 */
	ArrayList<ConnectionInfo> connections;
	
	/**
	 * The list is stored by reference, so changes the caller makes later are seen here too.
	 */
	public ApplicationConnections( ArrayList<ConnectionInfo> connections ) {
		this.connections = connections;
	}

	public ArrayList<ConnectionInfo> getConnections() {
		return connections;
	}

	public void setConnections(ArrayList<ConnectionInfo>  connections) {
		this.connections = connections;
	}
	
	
}
