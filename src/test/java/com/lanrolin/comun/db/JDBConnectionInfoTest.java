/*
 * Tests the JDBC pools against the MariaDB test database. A MySQL pool of two hands out its
 * least-used connection, reopens a closed one, and clears its use counts on a keep-alive pass. An
 * AS/400 pool runs SQL through as400.AS400Driver. Bad settings throw BadConnectionInfoException,
 * and a wrong password leaves a pool that hands out null.
 */
package com.lanrolin.comun.db;

import static com.lanrolin.comun.TestServers.*;
import static org.junit.Assert.*;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;
import com.mysql.cj.jdbc.JdbcConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.Test;

public class JDBConnectionInfoTest {

	private static int selectOnePlusOne(Connection connection) throws SQLException {
		// Statement and result set are both closed by try-with-resources, so the helper leaves no
		// open statement behind for the later statement-count check.
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery("SELECT 1 + 1")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void mysqlPoolHandsOutLeastUsedReopensClosedAndKeepsAlive() throws Exception {
		MySQLConnectionInfo pool = mysqlPool(2);
		assertTrue(pool.getKeepConxAliveThread().isAlive());
		Connection first = pool.getConnection();
		Connection second = pool.getConnection();
		assertNotSame(first, second);
		assertEquals(2, selectOnePlusOne(first));
		// The counts are 1 and 1 here, so the tie goes to the first connection, whose count then
		// reaches 2.
		assertSame(first, pool.getConnection());
		assertEquals(Arrays.asList(2, 1), pool.getUsersPerConnection());

		second.close();
		Connection reopened = pool.getConnection();
		assertNotSame(second, reopened);
		assertEquals(2, selectOnePlusOne(reopened));
		assertEquals(Arrays.asList(2, 1), pool.getUsersPerConnection());

		pool.keepConnectionsAlive();
		// A keep-alive pass is expected to zero every use count and leave no active statement on
		// the connections.
		assertEquals(Arrays.asList(0, 0), pool.getUsersPerConnection());
		assertEquals(0, first.unwrap(JdbcConnection.class).getActiveStatementCount());
	}

	@Test
	public void as400PoolRunsItsSqlThroughTheStandInDriver() throws Exception {
		AS400ConnectionInfo pool = new AS400ConnectionInfo(HOST, PORT, "as400.AS400Driver", DATABASE, USER, PASSWORD, 2);
		assertTrue(pool.getKeepConxAliveThread().isAlive());
		assertEquals(2, selectOnePlusOne(pool.getConnection()));
		assertEquals(2, selectOnePlusOne(pool.getConnection()));
		assertEquals(Arrays.asList(1, 1), pool.getUsersPerConnection());
	}

	@Test
	public void badConnectionInfoIsRefused() {
		assertThrows(BadConnectionInfoException.class, () -> new MySQLConnectionInfo(null, PORT, MYSQL_DRIVER, DATABASE, USER, PASSWORD, 2));
		assertThrows(BadConnectionInfoException.class, () -> new MySQLConnectionInfo(HOST, PORT, MYSQL_DRIVER, "", USER, PASSWORD, 2));
		// A null host, an empty database name and a pool size of 0 are each refused at
		// construction.
		assertThrows(BadConnectionInfoException.class, () -> new MySQLConnectionInfo(HOST, PORT, MYSQL_DRIVER, DATABASE, USER, PASSWORD, 0));
	}

	@Test
	public void wrongPasswordBuildsAPoolThatHandsOutNull() throws Exception {
		MySQLConnectionInfo pool = new MySQLConnectionInfo(HOST, PORT, MYSQL_DRIVER, DATABASE, USER, "mala", 1);
		// Construction still succeeds; only makeConnections reports false.
		assertFalse(pool.makeConnections());
		assertNull(pool.getConnection());
	}
}
