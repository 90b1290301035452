package com.lanrolin.comun.base;

/**
  * Interface que contiene los metodos Add, Delete y Modify.
  */

public interface Maintainable {
	
	/** Método que efectua la operación de añadido sobre un TO
	 * @param transferObject TO a añadir a la lista
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 */
	public boolean addTO(ParentTO transferObject);
	
	/** Método que efectua la operación de borrado sobre un TO
	 * @param transferObject TO a borrar de la lista
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 */
	public boolean deleteTO(ParentTO transferObject);
	
	/** Método que efectua la operación de modificación sobre un TO
	 * @param previousTO TO previo a modificar
	 * @param resultTO TO resultante despues de modificar
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 */
	public boolean modifyTO(ParentTO previousTO,ParentTO resultTO);
	
}
