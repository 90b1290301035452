/*
 * Builds a MySQL connection description by handing server, port, driver, database and pool size to
 * JDBConnectionInfo under the "MYSQL" tag, then storing user and credentials and opening the
 * connections at once.
 */
package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;

public class MySQLConnectionInfo extends JDBConnectionInfo {

	public MySQLConnectionInfo(String serverName, int port, String driver, String database, String user, String credentials, int numConnections) throws BadConnectionInfoException {
		super("MYSQL", serverName, port, driver, database, numConnections);
		setCredentials(credentials);
		setUser(user);
		// A failed makeConnections only prints a message, and the object is still returned to the
		// caller.
		if(!makeConnections()) {
			System.out.println("No se logro la conexion: MySQL Server");
		}
	}


}
