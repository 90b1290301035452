/*
 * Tests LoginController's two-step login against an in-memory directory and the MariaDB test
 * database. doLogin must pass the directory check and then the application's own database check.
 * The class-wide setup starts the directory, opens its pool and a one-connection MySQL pool, and
 * inserts only the first directory user into app_user. The second user therefore passes the
 * directory check but fails the database one.
 */
package com.lanrolin.comun.security;

import static org.junit.Assert.*;

import com.lanrolin.comun.TestServers;
import com.lanrolin.comun.db.FedoraDirectoryConnectionInfo;
import com.lanrolin.comun.db.JDBConnectionInfo;
import com.lanrolin.comun.db.LdapConnectionInfo;
import com.lanrolin.comun.db.MySQLConnectionInfo;
import com.lanrolin.comun.system.ErrorContainer;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginControllerTest {

	/** An application's login: the user must also be in its app_user table. */
	static class AppLoginController extends LoginController {
		AppLoginController(Login login, LdapConnectionInfo ldap, JDBConnectionInfo database) {
			super(login, ldap, database);
		}

		/**
		 * Passes only when a row with the login's uid exists; any SQL error counts as a refusal.
		 */
		public boolean databaseAuthentiaction() {
			try (PreparedStatement ps = getUsrDatabaseConnection().getConnection()
					.prepareStatement("SELECT uid FROM app_user WHERE uid = ?")) {
				ps.setString(1, getLogin().getUser());
				return ps.executeQuery().next();
			} catch (SQLException e) {
				return false;
			}
		}
	}

	private static InMemoryDirectoryServer server;
	private static FedoraDirectoryConnectionInfo directory;
	private static MySQLConnectionInfo database;

	@BeforeClass
	public static void startServers() throws Exception {
		server = TestServers.startDirectory();
		directory = TestServers.directoryPool(server);
		database = TestServers.mysqlPool(1);
		Connection connection = database.getConnection();
		// IF NOT EXISTS and INSERT IGNORE let this setup run again on a database left from an
		// earlier run without failing on the table or the duplicate key.
		connection.createStatement().execute("CREATE TABLE IF NOT EXISTS app_user (uid VARCHAR(32) PRIMARY KEY)");
		try (PreparedStatement ps = connection.prepareStatement("INSERT IGNORE INTO app_user (uid) VALUES (?)")) {
			ps.setString(1, "ana");
			ps.executeUpdate();
		}
	}

	@AfterClass
	public static void stopDirectory() {
		server.shutDown(true);
	}

	private static AppLoginController controller(String user, String password) {
		Login login = new Login(user, password);
		// Each login gets its own ErrorContainer, so errors from one case never carry into the
		// next.
		login.setErrors(new ErrorContainer("sesion", user));
		return new AppLoginController(login, directory, database);
	}

	/** Logs in and expects the directory to refuse, leaving the given error and no tried user. */
	private static void assertDirectoryRefuses(String user, String password, String errorId) {
		AppLoginController controller = controller(user, password);
		assertFalse(controller.doLogin());
		assertEquals(errorId, controller.getLogin().getErrors().get(0).getId());
		// After a refusal the shared directory pool is expected to hold no user, so the next login
		// starts from a clean pool.
		assertNull(controller.getLdapConnection().getUser());
	}

	@Test
	public void rightUserAndPasswordLogsIn() {
		AppLoginController controller = controller("ana", "ana-pwd");
		assertTrue(controller.doLogin());
		assertTrue(controller.getLogin().getErrors().isEmpty());
	}

	@Test
	public void directoryRefusesWrongPasswordUnknownUserAndBlankPassword() {
		assertDirectoryRefuses("ana", "mala", "error.login.pwd");
		assertDirectoryRefuses("nadie", "x", "error.login.ldap.user");
		assertDirectoryRefuses("ana", "", "error.login.pwd.blank");
	}

	@Test
	public void userMissingFromTheDatabaseIsRefused() {
		AppLoginController controller = controller("luis", "luis-pwd");
		assertTrue(controller.ldapAuthentication());
		assertFalse(controller.databaseAuthentiaction());
		assertFalse(controller.doLogin());
	}
}
