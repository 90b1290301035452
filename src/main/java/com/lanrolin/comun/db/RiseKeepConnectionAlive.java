/*
 * A background thread that loops forever, waking once an hour to ask its ConnectionInfo to keep
 * its connections alive.
 */
package com.lanrolin.comun.db;

public class RiseKeepConnectionAlive extends Thread {

	private ConnectionInfo connection;
	
	public RiseKeepConnectionAlive( ConnectionInfo connection ) {
		this.connection = connection;
	}
	
	public void run() {
		while(true) {
			// 60*60*1000 ms is one hour; if interrupted, it prints the message and the keep-alive
			// call runs early.
			try { RiseKeepConnectionAlive.sleep(60*60*1000); } catch (InterruptedException ie) {
				System.out.println(ie.getMessage());
			}
			connection.keepConnectionsAlive();
						
		}
	}
	
	
	
}
