package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;
import com.lanrolin.comun.system.ErrorContainer;

import java.util.Vector;

public abstract class ConnectionInfo implements java.lang.Cloneable{
	
	private ErrorContainer errors = null;
	private RiseKeepConnectionAlive keepConxAliveThread = null;
	
	/**
	 * Package-private and indexed directly by the subclasses. Entry i counts the current users of
	 * connection i and must stay aligned with the connection list.
	 */
	Vector<Integer> usersPerConnection;
	
	private static int id;
	private String serverType;
	private String serverURL;
	private int port;
	private String user;
	private String credentials;
	private String protocol;
	private int numConnections;

	/**
	 * Shallow copy. The clone shares the errors container, the keep-alive thread and
	 * usersPerConnection with the original.
	 */
	public ConnectionInfo clone(){
     ConnectionInfo obj = null;
        try{
            obj =(ConnectionInfo)super.clone();
        }catch(CloneNotSupportedException ex){
             System.out.println(" no se puede duplicar");
        }
     return obj;
	}
	
	public abstract boolean makeConnections();
	
	public RiseKeepConnectionAlive getKeepConxAliveThread() {
		return keepConxAliveThread;
	}

	public void setKeepConxAliveThread(RiseKeepConnectionAlive keepConxAliveThread) {
		this.keepConxAliveThread = keepConxAliveThread;
	}

	public void setPort(int port){
		this.port=port;
	}

	public void setServerType(String serverType){
		this.serverType=serverType;
	}

	public void setServerURL(String serverURL){
		this.serverURL=serverURL;
	}

	public abstract Object makeConnection();
	
	/**
	 * Only serverType and serverURL are checked for null here. User, credentials, protocol and the
	 * pool size are set later by subclasses.
	 */
	public ConnectionInfo(String serverType, String serverURL, int port) throws BadConnectionInfoException{
		if(serverType==null || serverURL==null){
			throw new BadConnectionInfoException("serverType o serverURL no pueden ser nulos");
		}
		this.serverType	= serverType;
		this.serverURL	= serverURL;
		this.port		= port;
	}

	public int getPort(){
		return port;
	}
	
	public String getServerURL(){
		return serverURL;
	}
	
	public String getServerType(){
		return serverType;
	}
	
	public String getCredentials() {
		return credentials;
	}

	public String getUser() {
		return user;
	}
	
	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public static int getId(){
		return id;
	}

	public ErrorContainer getErrors() {
		return errors;
	}

	public void setErrors(ErrorContainer errors) {
		this.errors = errors;
	}

	public int getNumConnections() {
		return numConnections;
	}

	public void setNumConnections(int numConnections) {
		this.numConnections = numConnections;
	}

	public Vector<Integer> getUsersPerConnection() {
		return usersPerConnection;
	}

	public void setUsersPerConnection(Vector<Integer> usersPerConnection) {
		this.usersPerConnection = usersPerConnection;
	}
	
	public abstract void keepConnectionsAlive();
	
}
