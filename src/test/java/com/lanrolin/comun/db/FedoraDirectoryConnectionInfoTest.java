/*
 * Tests the LDAP pools against a fresh in-memory directory per test, shut down in finally even
 * when an assertion fails. A FedoraDirectoryConnectionInfo of two contexts must open both, resolve
 * a uid to its DN, and give null and record an error for an unknown uid. An authenticated pool
 * must bind as a directory user.
 */
package com.lanrolin.comun.db;

import static org.junit.Assert.*;

import com.lanrolin.comun.TestServers;
import com.lanrolin.comun.system.ErrorContainer;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import org.junit.Test;

public class FedoraDirectoryConnectionInfoTest {

	@Test
	public void poolOpensContextsAndLooksUpUsersByUid() throws Exception {
		InMemoryDirectoryServer server = TestServers.startDirectory();
		try {
			FedoraDirectoryConnectionInfo pool = TestServers.directoryPool(server);
			pool.setErrors(new ErrorContainer("sesion", "test"));
			assertEquals(2, pool.getDirContexts().size());
			assertFalse(pool.getDirContexts().contains(null));

			assertEquals("uid=ana,ou=people," + TestServers.BASE_DN, pool.getDN(pool.getDirContext(), "ana"));
			assertNull(pool.getDN(pool.getDirContext(), "nadie"));
			assertEquals("error.login.ldap.user", pool.getErrors().get(0).getId());

			pool.keepConnectionsAlive();
			// The keep-alive pass is expected to add no error, so the count stays at the one left
			// by the failed lookup.
			assertEquals(1, pool.getErrors().size());
		} finally {
			server.shutDown(true);
		}
	}

	@Test
	public void authenticatedPoolLooksUpItsUserAndBinds() throws Exception {
		InMemoryDirectoryServer server = TestServers.startDirectory();
		try {
			LdapConnectionInfo pool = new LdapConnectionInfo("FEDORA", TestServers.HOST, server.getListenPort(),
					TestServers.LDAP_FACTORY, "simple", 2, TestServers.BASE_DN) {};
			pool.setErrors(new ErrorContainer("sesion", "test"));
			pool.setUser("luis");
			pool.setCredentials("luis-pwd");
			assertTrue(pool.makeConnections());
			assertFalse(pool.getDirContexts().contains(null));
		} finally {
			server.shutDown(true);
		}
	}
}
