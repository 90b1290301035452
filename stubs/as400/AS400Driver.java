/*
 * STAND-IN, not a real AS/400 driver: no AS/400 server can be had here. This JDBC Driver accepts
 * the jdbc:as400:// URLs that AS400ConnectionInfo builds and hands each connection on, with the
 * same host, port, database, user and password, to the MariaDB test database through
 * MySQL Connector/J, so the SQL is really run. Used by the tests only.
 */
package as400;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class AS400Driver implements Driver {

	private static final String PREFIX = "jdbc:as400:";

	static {
		try {
			DriverManager.registerDriver(new AS400Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		return DriverManager.getConnection("jdbc:mysql:" + url.substring(PREFIX.length()), info);
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
