package com.lanrolin.comun.base;

import com.lanrolin.comun.system.ApplicationConnections;

/** Clase abstracta padre de todas las clases que acceden a 
  * BDs o Directorios ofreciendo servicios referentes a los mismos. 
  * Estan compuestas por ApplicationConnections.
  */
public abstract class DAOClass implements Maintainable,Searchable {
	
	/**
	 * Package-private field. Both the constructor and setConnections accept null without a check.
	 */
	ApplicationConnections connections;
	
	/** Constructor que inicializa el objeto instanciado con un AplicationConnections
	 * @param connections ApplicationConnections que se guardara en el objeto
	 */		
	public DAOClass(ApplicationConnections connections){
		setConnections(connections);
	}
	
	/** Metodo invocado para obtener los conjuntos de conexiones
	 * @return ApplicationConnections guardado en el objeto
	 */		
	public ApplicationConnections getConnections() {
		return connections;
	}

	/** Metodo invocado para asignar un conjunto de conexiones al objeto
	 * @param connections ApplicationConnections que se usara para setear el objeto
	 */	
	public void setConnections(ApplicationConnections connections) {
		this.connections = connections;
	}
	
	

}
