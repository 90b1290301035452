/*
 * Authenticates in two steps. doLogin first binds to LDAP with the login's user and credentials
 * using simple authentication, and only if that succeeds does it call the subclass's
 * databaseAuthentiaction. The controller works on a clone of the LDAP settings it was given, so
 * the bind does not alter the caller's object.
 */
package com.lanrolin.comun.security;

import com.lanrolin.comun.db.JDBConnectionInfo;
import com.lanrolin.comun.db.LdapConnectionInfo;

public abstract class LoginController {
	Login login;
	LdapConnectionInfo ldapConnection;
	JDBConnectionInfo usrDatabaseConnection;

	public LoginController(Login login, LdapConnectionInfo ldap, JDBConnectionInfo database) {
		setLogin( login  );
		setLdapConnection((LdapConnectionInfo) ldap.clone());
		setUsrDatabaseConnection(database);
	}


	public boolean doLogin() {
		// Because && short-circuits, the database check is skipped whenever the LDAP bind fails.
		if( ldapAuthentication() && databaseAuthentiaction() ) return true;
		return false; 
	}

	public boolean ldapAuthentication() {
		// The snapshot is taken before the setters below, so a failed bind can swap the field back
		// to the settings from before the login.
		LdapConnectionInfo ldapInfoBackup = (LdapConnectionInfo) ldapConnection.clone();
		ldapConnection.setErrors(login.getErrors());
		ldapConnection.setUser(login.getUser());
		ldapConnection.setCredentials(login.getCredentials());
		ldapConnection.setSecurityAuthentication("simple");
		// A non-null result from makeConnection counts as success, and the login's user and
		// credentials stay on the connection.
		if(ldapConnection.makeConnection()!=null) return true;
		setLdapConnection(ldapInfoBackup);
		return false;
	}

	public abstract boolean databaseAuthentiaction();



	public Login getLogin() {
		return login;
	}

	public void setLogin(Login login) {
		this.login = login;
	}

	public JDBConnectionInfo getUsrDatabaseConnection() {
		return usrDatabaseConnection;
	}

	public LdapConnectionInfo getLdapConnection() {
		return ldapConnection;
	}
	public void setUsrDatabaseConnection(JDBConnectionInfo database) {
		this.usrDatabaseConnection = database;
	}

	public void setLdapConnection(LdapConnectionInfo ldap) {
		this.ldapConnection = ldap;
	}
	
	

}
