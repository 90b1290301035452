/*
 * Holds a user name, credentials and an ErrorContainer that LoginController copies onto its LDAP
 * connection before it authenticates.
 */
package com.lanrolin.comun.security;

import com.lanrolin.comun.system.ErrorContainer;

public class Login {
	private String user;
	private String credentials;
	private ErrorContainer errors;
	public ErrorContainer getErrors() {							return errors;							}
	public void setErrors(ErrorContainer errors) {				this.errors = errors;					}

	/**
	 * The error container is not set here, so it stays null until setErrors is called, and
	 * LoginController passes that value on as is.
	 */
	public Login(String user, String credentials){
		setUser(user);
		setCredentials(credentials);
	}
	
	public String getCredentials() {							return credentials;						}
	public String getUser() {									return user;							}
	public void setCredentials(String credentials) {			this.credentials = credentials;			}
	public void setUser(String user) {							this.user = user;						}
}
