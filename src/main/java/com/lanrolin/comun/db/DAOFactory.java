package com.lanrolin.comun.db;

import com.lanrolin.comun.base.DAOClass;
import com.lanrolin.comun.db.exceptions.EmptyConnectionInfoArrayException;
import com.lanrolin.comun.db.exceptions.NullConnectionInfoArrayException;
import com.lanrolin.comun.system.ApplicationConnections;

import java.util.Hashtable;

/**Clase abstracta padre para todas las fabcricas de DAOClass.
 *Contiene una conjunto de DAO's en una Hashtable
 */

public abstract class DAOFactory {

	ApplicationConnections connections = null;
	/**
	 * Hashtable rejects null keys and values, so putDAO and getDAOClass throw NullPointerException
	 * for a null key, and putDAO also throws for a null dao.
	 */
	Hashtable<String, DAOClass> daos = new Hashtable<String, DAOClass>();

	/** Constructor parametrizado que inicializa las conexiones si el conjunto de estas no esta vacio
	 * @param connections conjuntos de conexiones inicializadas. Equivale al parametro connections del AplicationConnections
	 * @throws EmptyConnectionInfoArrayException NullConnectionInfoArrayException
	 */		
	public DAOFactory(ApplicationConnections connections)
	throws EmptyConnectionInfoArrayException, NullConnectionInfoArrayException {
		if (connections == null) {
			throw new NullConnectionInfoArrayException();
		} else {
			// A set that is not null but empty is refused too, so a constructed factory starts
			// with at least one connection.
			if (connections.getConnections().size() > 0) {
				this.connections = connections;
			} else {
				throw new EmptyConnectionInfoArrayException();
			}
		}
	}
	
	/** Método que obtiene un DAOClass mediante un parámetro.
	 * @param key el nombre del DAOClass. 
	 * @return el valor del DAO.
	 */
	public DAOClass getDAOClass(String key){
		return daos.get(key);
	}

	/** Método que proporciona los daos almacenadas en DAOFactory a través de una Hash Table.
	 * @return una instancia de la clase DAOClass.
	 */
	public Hashtable getDAOs() {
		return daos;
	}

	/** Método que proporciona los connections almacenadas en ApplicationConnections. 
	 * @return una instancia de la clase ApplicationConnections.
	 */
	public ApplicationConnections getConnections() {
		return connections;
	}

	/** Método que añade los daos al Hastable.
	 * @param key el nombre DAOClass 
	 * @param dao la referencia a DAOClass
	 */
	public void putDAO(String key, DAOClass dao) {
		// Replaces any DAO already stored under the same key.
		daos.put(key, dao);
	}
}
