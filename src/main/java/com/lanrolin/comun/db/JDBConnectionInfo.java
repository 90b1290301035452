package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public abstract class JDBConnectionInfo extends ConnectionInfo{
	
	
	Vector<Connection> connections;

	public synchronized void keepConnectionsAlive(){
		Statement statement = null;
		Connection conn = null;

		String query = "";
		// Runs one query per connection and resets its user count to 0 on success. A null or
		// failing connection is skipped silently and keeps its count.
		for(int index=0;index<getNumConnections();index++){
			
			conn = connections.get(index);
			
			query = "SELECT CURRENT_DATE()";
			
			try {
			    statement = conn.createStatement();
			    statement.executeQuery(query);
			    // Closing the statement also closes its result set.
			    statement.close();
			    usersPerConnection.set(index,0);
			} catch (Exception e) {
			}
		}
	}

	String database;
	private String jdbcDriver;

	public JDBConnectionInfo(String serverType, String serverName, int port, String driver, String database, int numConnections) throws BadConnectionInfoException{
		super(serverType,serverName, port);
		if(database==null){
			throw new BadConnectionInfoException("Debe ingresar una base de datos valida");
		}
		if(database.equals("")){
			throw new BadConnectionInfoException("Debe ingresar una base de datos valida");
		}
		setDatabase(database);
		setJdbcDriver(driver);
		setProtocol("jdbc");
		// Only zero is refused. The value sets the initial capacity of both vectors, so a negative
		// one makes the Vector constructor throw IllegalArgumentException.
		if(numConnections == 0){
			throw new BadConnectionInfoException("El Numero de conexiones no debe ser CERO");
		}
		setNumConnections(numConnections);
		connections = new Vector<Connection>(getNumConnections());
		setUsersPerConnection(new Vector<Integer>(getNumConnections()));
	}

	public Object makeConnection() {
		String user = null;
		String credentials = null;
		Connection con = null;

		try {
			// The driver class is loaded and instantiated so it is available to DriverManager. Any
			// failure here returns null instead of throwing.
			Class.forName(getJdbcDriver()).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			return null;
		} catch (IllegalAccessException e) {
			System.out.println(e.getMessage());
			return null;
		} catch (ClassNotFoundException e) {
			System.out.println(e.getMessage());
			return null;
		}

		user = getUser();
		credentials = getCredentials();
		StringBuilder connectionString = new StringBuilder(getProtocol());
		connectionString.append(":");

		// formato: protocolo:tiposervidor://servidor:puerto/basedatos

		connectionString.append(getServerType().toLowerCase());

		connectionString.append("://");
		connectionString.append(getServerURL());
		// Port 0 leaves the port out of the URL.
		if (getPort() != 0) {
			connectionString.append(":");
			connectionString.append(getPort());
		}
		// The constructor refuses a null or empty database, so this is skipped only if setDatabase
		// later set null.
		if (getDatabase() != null) {
			connectionString.append("/");
			connectionString.append(getDatabase());
		}

		try {
			connectionString.append("?user="+user);
			connectionString.append("&password="+credentials);
			con = DriverManager.getConnection(connectionString.toString());
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			return null;
		}

		return con;
	}
	
	
	public synchronized boolean makeConnections(){
		Connection con = null;
		boolean conOk=true;

		// A slot is added even when makeConnection returns null, which keeps connections and
		// usersPerConnection aligned; getConnection reopens null slots later. Calling this again
		// appends further slots beyond numConnections, and those are never handed out.
		for(int index=0;index<getNumConnections();index++){
			con = (Connection)makeConnection();
			connections.add(con);
			getUsersPerConnection().add(0);
			if(con==null){
				conOk=false;
			}
		}
		
		// A keep-alive thread is started when every connection succeeded, or when none has been
		// set yet even after a failure.
		if(conOk || getKeepConxAliveThread() == null){
			setKeepConxAliveThread(new RiseKeepConnectionAlive(this));
			getKeepConxAliveThread().start();
		}
		
		return conOk;
	}
	

	/**
	 * Hands out a shared connection, not an exclusive one. Counts only grow here and drop back to
	 * 0 in keepConnectionsAlive.
	 */
	public synchronized Connection getConnection(){
		try {
			int indexCloseConn = -1;
			boolean flagEndLoop = true;
			// First pass: the first null or closed slot is reopened and handed out with a count of
			// 1.
			for(int i=0;i<getNumConnections() && flagEndLoop;i++){
				Connection k = connections.get(i);
				if(k == null || k.isClosed()){
					indexCloseConn = i;
					usersPerConnection.set(indexCloseConn,0);
					flagEndLoop = false;
				}
			}
			
			if(indexCloseConn == -1){
				/**
				 * Obtener la conexion con menos solicitudes
				 */
				flagEndLoop = true;
				boolean first = true;
				int indexLessUsers = 0;
				int minval = 0;
				// flagEndLoop stays true, so every slot is scanned, and ties keep the lowest
				// index. For example, counts [2, 0, 0] pick index 1.
				for(int i=0;i<getNumConnections() && flagEndLoop;i++){
					if(first){
						indexLessUsers = i;
						minval = usersPerConnection.get(i);
						first = false;
					}else{
						if(minval > usersPerConnection.get(i)){
							minval = usersPerConnection.get(i);
							indexLessUsers = i;
						}
					}
				}
				
				getUsersPerConnection().set(indexLessUsers, getUsersPerConnection().get(indexLessUsers)+1);
				return connections.get(indexLessUsers);
			}else{
				// makeConnection may return null again. In that case null is returned and the slot
				// is retried on the next call.
				connections.set(indexCloseConn, (Connection)makeConnection());
				getUsersPerConnection().set(indexCloseConn,1);
				return connections.get(indexCloseConn);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public String getJdbcDriver() {
		return jdbcDriver;
	}

	public void setJdbcDriver(String jdbcDriver) {
		this.jdbcDriver = jdbcDriver;
	}

}
