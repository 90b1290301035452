package com.lanrolin.comun.base;

import com.lanrolin.comun.db.DAOFactory;

/**
 * Only passes the DAOFactory to its parent constructor.
 */
public abstract class ConsultaFacade extends BaseFacade {
	
	public ConsultaFacade (DAOFactory daoFactory){
		super(daoFactory);
	}	
	
}
