package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;

public class FedoraDirectoryConnectionInfo extends LdapConnectionInfo{

	
	public FedoraDirectoryConnectionInfo(String serverName, int port, String initialContextFactoryClass, int numConnections, String baseDN) throws BadConnectionInfoException{
		// Authentication is fixed to "none", so no user lookup or credentials take part in
		// connecting.
		super("FEDORA",serverName, port, initialContextFactoryClass, "none", numConnections, baseDN);
		if(!makeConnections()){
			System.out.println("No se logro la conexion: Fedora Directory");
		}
	}

}
