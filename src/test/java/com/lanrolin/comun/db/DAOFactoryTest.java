/*
 * Tests DAOFactory through small application subclasses. Construction must refuse a null or an
 * empty connection set. A DAO registered under a name must come back by that name. The end-to-end
 * case wraps a two-connection MySQL pool in ApplicationConnections and registers SchemaDAO as
 * "schema". SchemaFacade then reads the database's name through the factory.
 */
package com.lanrolin.comun.db;

import static org.junit.Assert.*;

import com.lanrolin.comun.TestServers;
import com.lanrolin.comun.base.BaseTO;
import com.lanrolin.comun.base.BaseVL;
import com.lanrolin.comun.base.ConsultaFacade;
import com.lanrolin.comun.base.DAOClass;
import com.lanrolin.comun.base.ParentTO;
import com.lanrolin.comun.db.exceptions.EmptyConnectionInfoArrayException;
import com.lanrolin.comun.db.exceptions.NullConnectionInfoArrayException;
import com.lanrolin.comun.system.ApplicationConnections;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DAOFactoryTest {

	static class AppConnections extends ApplicationConnections {
		AppConnections(ConnectionInfo... connections) {
			// The varargs are copied into a new ArrayList, so calling with no arguments gives the
			// empty set that the factory must refuse.
			super(new ArrayList<ConnectionInfo>(Arrays.asList(connections)));
		}
	}

	static class AppDAOFactory extends DAOFactory {
		AppDAOFactory(ApplicationConnections connections) throws Exception {
			super(connections);
		}
	}

	/** Reads the database's name through the application's MySQL pool. */
	static class SchemaDAO extends DAOClass {
		SchemaDAO(ApplicationConnections connections) {
			super(connections);
		}

		public ParentTO searchById(String idToSearch) {
			// Takes the first entry of the connection set as the JDBC pool, so this DAO works only
			// when that entry is a JDBConnectionInfo.
			JDBConnectionInfo pool = (JDBConnectionInfo) getConnections().getConnections().get(0);
			try (ResultSet rs = pool.getConnection().createStatement().executeQuery("SELECT DATABASE()")) {
				rs.next();
				return new BaseTO(rs.getString(1));
			} catch (SQLException e) {
				return null;
			}
		}

		public BaseVL search(ParentTO transferObject) { return null; }
		public boolean addTO(ParentTO transferObject) { return false; }
		public boolean deleteTO(ParentTO transferObject) { return false; }
		public boolean modifyTO(ParentTO previousTO, ParentTO resultTO) { return false; }
	}

	static class SchemaFacade extends ConsultaFacade {
		SchemaFacade(DAOFactory daoFactory) {
			super(daoFactory);
		}

		String databaseName() {
			// This searchById ignores its argument, so null is passed; the id of the returned
			// BaseTO is the database's name.
			return getDaoFactory().getDAOClass("schema").searchById(null).getId();
		}
	}

	@Test(expected = NullConnectionInfoArrayException.class)
	public void refusesANullConnectionSet() throws Exception {
		new AppDAOFactory(null);
	}

	@Test(expected = EmptyConnectionInfoArrayException.class)
	public void refusesAnEmptyConnectionSet() throws Exception {
		new AppDAOFactory(new AppConnections());
	}

	@Test
	public void facadeReachesADAOThroughTheFactory() throws Exception {
		AppConnections connections = new AppConnections(TestServers.mysqlPool(2));
		AppDAOFactory factory = new AppDAOFactory(connections);
		assertSame(connections, factory.getConnections());
		SchemaDAO dao = new SchemaDAO(factory.getConnections());
		factory.putDAO("schema", dao);
		assertSame(dao, factory.getDAOClass("schema"));
		// An unregistered name is expected to give null rather than throw.
		assertNull(factory.getDAOClass("otro"));
		assertEquals(TestServers.DATABASE, new SchemaFacade(factory).databaseName());
	}
}
