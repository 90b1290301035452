package com.lanrolin.comun.db;

import com.lanrolin.comun.db.exceptions.BadConnectionInfoException;
import com.lanrolin.comun.system.Error;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public abstract class LdapConnectionInfo  extends ConnectionInfo{
	
	private String initialContextFactoryClass;
	private String securityAuthentication;
	private String baseDN;
	private Vector<DirContext> dirContexts;
	
	
	public LdapConnectionInfo(String serverType, String serverName, int port, String initialContextFactoryClass, String securityAuthentication, int numConnections, String baseDN) throws BadConnectionInfoException{
		super(serverType, serverName, port);
		setProtocol("ldap");
		// numConnections is not checked here. With 0, getDirContext reads entry 0 of an empty
		// vector and throws.
		setNumConnections(numConnections);
		setBaseDN(baseDN);
		if(initialContextFactoryClass==null){
			throw new BadConnectionInfoException("InitialContextFactoryClass no puede ser nulo");
		}
		setInitialContextFactoryClass(initialContextFactoryClass);
		// A null mechanism becomes "none", which skips the user lookup and credentials in
		// makeConnection.
		if(securityAuthentication == null){
			setSecurityAuthentication("none");
		}else{
			setSecurityAuthentication(securityAuthentication);
		}
		dirContexts = new Vector<DirContext>(numConnections);
		setUsersPerConnection(new Vector<Integer>(numConnections));
	}

	/**
	 * Searches each context with uid "*" so that any entry matches. getDN skips a null context in
	 * the pool.
	 */
	public void keepConnectionsAlive(){
		Iterator<DirContext> iter = dirContexts.iterator();
		DirContext dirContext;
		while(iter.hasNext()){
			dirContext = iter.next();
			getDN(dirContext,"*");
		}
	}
	
	public String getDN(DirContext dirContext, String uid){
        SearchControls ctls = new SearchControls();
        ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // uid goes into the filter as given. makeConnection escapes it first, while
        // keepConnectionsAlive passes "*" to match any entry. For example, uid u1 gives
        // (&(uid=u1)(objectClass=Person)).
        String filter = "(&(uid="+uid+")(objectClass=Person))";
        // A slot whose connect failed holds null, and no lookup is made through it.
        if(dirContext == null){
        	return null;
        }
        
        try {
        	NamingEnumeration answer = dirContext.search(baseDN, filter, ctls);
          // Only the first match is used. No match records an error, which needs the errors
          // container to be set.
          if (answer.hasMoreElements()) {
                SearchResult sr = (SearchResult)answer.next(); 
                answer.close();
                return sr.getNameInNamespace();
          }else{
        	  getErrors().add(new Error("error.login.ldap.user","Problemas con el usuario ingresado ('"+uid+"'). Verifique"+" si existe en el directorio corporativo"));
        	  return null;
          }
        } catch (NamingException e) {
			e.printStackTrace();
			return null;
        }
    }

	// Escapa los caracteres especiales de un valor usado dentro de un filtro LDAP
	private static String escapeFilterValue(String value){
		if(value == null){
			return null;
		}
		// For example, a*(b) becomes a\2a\28b\29.
		StringBuilder sb = new StringBuilder();
		for(char c : value.toCharArray()){
			switch(c){
				case '\\': sb.append("\\5c"); break;
				case '*': sb.append("\\2a"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\0': sb.append("\\00"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public Object makeConnection(){
		try {
			Hashtable<String,String> env = new Hashtable<String,String>();
			String url = getProtocol()+"://"+getServerURL();
			// Port 0 leaves the port out of the URL.
			if (getPort() != 0) {
				url += ":" + getPort();
			}
			env.put(Context.INITIAL_CONTEXT_FACTORY, getInitialContextFactoryClass());
		    env.put(Context.PROVIDER_URL, url);
		    env.put(Context.SECURITY_AUTHENTICATION, getSecurityAuthentication());
		
		    // The user's DN is looked up through a context already in this object's pool, or, while
		    // makeConnections is still filling the pool, through an anonymous context that is closed
		    // afterwards.
		    if(!getSecurityAuthentication().equals("none")){
		    	String userDN;
		    	if(dirContexts.size() < getNumConnections()){
		    		Hashtable<String,String> anonymousEnv = new Hashtable<String,String>(env);
		    		anonymousEnv.put(Context.SECURITY_AUTHENTICATION, "none");
		    		DirContext anonymousCtx = new InitialDirContext(anonymousEnv);
		    		userDN = getDN(anonymousCtx, escapeFilterValue(getUser()));
		    		anonymousCtx.close();
		    	}else{
		    		userDN = getDN(getDirContext(), escapeFilterValue(getUser()));
		    	}
		    	if(userDN == null){
		    		return null;
		    	}
		    	
		    	env.put(Context.SECURITY_PRINCIPAL, userDN);
		    	// A blank password is refused before binding, and a null one throws
		    	// NullPointerException.
		    	if(getCredentials().equals("")){
		    		getErrors().add(new Error("error.login.pwd.blank","Su contraseña no puede estar en blanco. Favor de Verificarla"));
		    		return null;
		    	}
		    	env.put(Context.SECURITY_CREDENTIALS, getCredentials());
		    }
		    DirContext ctx = new InitialDirContext(env);
		    if(ctx == null){
		    	return null;
		    }else{
		    	return ctx;
		    }
    	} catch (NamingException e) {
    		// Error code 49 is expected for a wrong password, so only other naming errors print a
    		// stack trace. Every failure records the same password error.
    		if(!e.getMessage().equals("[LDAP: error code 49 - Invalid Credentials]")){
    			e.printStackTrace();
    		}
			getErrors().add(new Error("error.login.pwd","Su contraseña parece inválida. Favor de Verificarla"));
			return null;
		}
	}

	/**
	 * No keep-alive thread is started here. A slot is added even when the connect fails, which
	 * keeps dirContexts and usersPerConnection aligned.
	 */
	public boolean makeConnections(){
		DirContext dctx = null;
		boolean conOk = true;
		
		for(int index=0;index<getNumConnections();index++){
			dctx = (DirContext)makeConnection();
			dirContexts.add(dctx);
			getUsersPerConnection().add(0);
			if(dctx==null){
				conOk=false;
			}
		}
		return conOk;
	}
	
	public synchronized DirContext getDirContext(){
		
		boolean flagEndLoop = true;
		boolean first = true;
		int indexLessUsers = 0;
		int minval = 0;
		// The least-used slot is chosen as in JDBConnectionInfo.getConnection, but without
		// reopening anything, so a null slot is returned as it is.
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
		return dirContexts.get(indexLessUsers);
	}
		
	public String getInitialContextFactoryClass() {
		return initialContextFactoryClass;
	}

	public void setInitialContextFactoryClass(String initialContextFactoryClass) {
		this.initialContextFactoryClass = initialContextFactoryClass;
	}
	
	public String getSecurityAuthentication() {
		return securityAuthentication;
	}

	public void setSecurityAuthentication(String securityAuthentication) {
		this.securityAuthentication = securityAuthentication;
	}

	public String getBaseDN() {
		return baseDN;
	}

	public void setBaseDN(String baseDN) {
		this.baseDN = baseDN;
	}

	public Vector<DirContext> getDirContexts() {
		return dirContexts;
	}

	public void setDirContexts(Vector<DirContext> dirContexts) {
		this.dirContexts = dirContexts;
	}
}
