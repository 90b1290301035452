/*
 * Keeps the DAOFactory given at construction and returns that same instance from getDaoFactory.
 */
package com.lanrolin.comun.base;

import com.lanrolin.comun.db.DAOFactory;

/** Clase abstracta padre de todas las fachadas. 
  * Estan compuestas por un DAOFactory a traves del cual acceden a sus DAO's.
  */
public abstract class BaseFacade {
	
	DAOFactory daoFactory;
	
	/** Constructor que inicializa la fachada con un DAOFactory
	 * @param daoFactory DAOFactory que se guardara en el objeto
	 */		
	public BaseFacade(DAOFactory daoFactory){
		// No null check here: a null factory is stored and later returned as null.
		this.daoFactory = daoFactory;
	}
	
	/** Metodo invocado para obtener la fabrica de DAO's
	 * @return DAOFactory guardado en el objeto
	 */		
	public DAOFactory getDaoFactory() {
		return daoFactory;
	}
}
