package com.lanrolin.comun.base;

/**
 * Implemented by DAOClass together with Maintainable. search returns a value list, while
 * searchById returns a single TO.
 */
public interface Searchable {
	
	/** Método que efectua la operación de búsqueda sobre un TO
	 * @param transferObject TO a buscar
	 * @return Lista de TO's que satisfacen los criterios de búsqueda.
	 */
	public BaseVL search(ParentTO transferObject);
	
	/** Método que efectua la operación de búsqueda sobre el identificador del TO
	 * @param idToSearch identificador del TO a buscar
	 * @return TO que tiene el id especificado
	 */
	public ParentTO searchById(String idToSearch);
}
