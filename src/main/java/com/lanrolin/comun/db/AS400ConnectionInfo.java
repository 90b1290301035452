package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;

public class AS400ConnectionInfo extends JDBConnectionInfo{

	
	public AS400ConnectionInfo(String serverName, int port, String driver, String database, String user, String credentials, int numConnections) throws BadConnectionInfoException{
		super("AS400",serverName, port, driver, database, numConnections);
		// Credentials and user are set first because makeConnections reads them to build the
		// connection URL.
		setCredentials(credentials);
		setUser(user);
		if(!makeConnections()){
			System.out.println("No se logro la conexion: AS/400 Server");
		}
	}

}
