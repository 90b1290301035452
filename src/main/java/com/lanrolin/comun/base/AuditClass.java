package com.lanrolin.comun.base;

import java.util.Date;

/**
 * Holds the user and date of an audit record; both may be null and neither is checked.
 */
public class  AuditClass {
	private Date date    =null;
	private String user  =null;
	
	public AuditClass (String usuario, Date fecha) {
		this.user = usuario;
		this.date = fecha;
	}
	
	public Date getDate() {
		return date;
	}
	public String getUser() {
		return user;
	}
	public void setDate(Date fecha) {
		date = fecha;
	}
	public void setUser(String usuario) {
		user = usuario;
	}
}
