/*
 * Gathers the fixed settings of the test servers and builds pools on them. mysqlPool opens a MySQL
 * pool of the given size on the test database. startDirectory brings up an in-memory LDAP
 * directory and fills it. directoryPool points a FedoraDirectoryConnectionInfo of two contexts at
 * that directory. startDirectory must run before directoryPool, because the directory's port is
 * only known once the server listens.
 */
package com.lanrolin.comun;

import com.lanrolin.comun.db.FedoraDirectoryConnectionInfo;
import com.lanrolin.comun.db.MySQLConnectionInfo;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/** The servers of the tests: MariaDB as set up by scripts/setup-mariadb.sh, and an in-memory directory. */
public class TestServers {
	public static final String HOST = "localhost";
	public static final int PORT = 3306;
	public static final String DATABASE = "comun_test";
	public static final String USER = "comun";
	public static final String PASSWORD = "comun_pw";
	public static final String MYSQL_DRIVER = "com.mysql.cj.jdbc.Driver";
	public static final String BASE_DN = "dc=lanrolin,dc=com";
	public static final String LDAP_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";

	public static MySQLConnectionInfo mysqlPool(int numConnections) throws Exception {
		return new MySQLConnectionInfo(HOST, PORT, MYSQL_DRIVER, DATABASE, USER, PASSWORD, numConnections);
	}

	/** Starts a directory on a free local port with the people ana (pwd "ana-pwd") and luis (pwd "luis-pwd"). */
	public static InMemoryDirectoryServer startDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE_DN);
		// Port 0 lets the system pick a free port, so runs don't clash over a fixed one; the
		// chosen port is read back later with getListenPort.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		// The base entry and the people unit are added before the users, since an LDAP entry's
		// parent must exist before the entry can be added.
		server.add("dn: " + BASE_DN, "objectClass: domain", "dc: lanrolin");
		server.add("dn: ou=people," + BASE_DN, "objectClass: organizationalUnit", "ou: people");
		for (String uid : new String[] {"ana", "luis"}) {
			server.add("dn: uid=" + uid + ",ou=people," + BASE_DN, "objectClass: inetOrgPerson",
					"objectClass: person", "uid: " + uid, "cn: " + uid, "sn: " + uid, "userPassword: " + uid + "-pwd");
		}
		server.startListening();
		return server;
	}

	public static FedoraDirectoryConnectionInfo directoryPool(InMemoryDirectoryServer server) throws Exception {
		return new FedoraDirectoryConnectionInfo(HOST, server.getListenPort(), LDAP_FACTORY, 2, BASE_DN);
	}
}
