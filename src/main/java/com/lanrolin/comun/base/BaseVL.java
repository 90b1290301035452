package com.lanrolin.comun.base;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
  * Clase abstracta padre de todas las clases que contienen listas de TO's(ValueLists) 
  * y que dan soporte para realizar transacciones entre los mismos.
  */
  
public abstract class BaseVL implements Maintainable {

	/**
	 * Backing list. getList returns this same object and sublist returns a view of it, so changes
	 * made through them show up here.
	 */
	private ArrayList<ParentTO> list = new ArrayList<ParentTO>();
	private String dataType;
	
	/** Constructor parametrizado. Sirve para identificar el tipo de datos o TO Usados.
	 * @param supportingType El tipo de datos o TO que soporta este ValueList.
	 */	
	public BaseVL(String supportingType) {
		// Must hold a fully qualified canonical class name, because isValidObject compares it with
		// getClass().getCanonicalName().
		dataType=supportingType;
	}
	
	/** Método que añade un TO a la lista contenida por el ValueList.
	 * @param transferObject TO a ser almacenado en el ValueList.
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 * @see com.lanrolin.comun.base.Maintainable#addTO(com.lanrolin.comun.base.ParentTO transferObject)
	 */	
	public boolean addTO(ParentTO transferObject) {
	  // Only objects whose class canonical name equals dataType are accepted, so a subclass of the
	  // supported type is rejected. A null argument throws NullPointerException.
	  if(isValidObject(transferObject)){
		return list.add(transferObject);  
	  } else {return false;}
	}
	
	/** Método que limpia la lista contenida en el ValueList
	 */	
	public void clearList(){
		list.clear();
	}
	
	/** Método que investiga la existencia de un TO dado en la lista contenida por el ValueList.
	 * @param baseTO TO dado.
	 * @return true si se encuentra el TO y false en caso contrario.
	 */	
	public boolean containsTO(ParentTO baseTO){
		return list.contains(baseTO);
	}
	
	/** Método que efectua la operación de borrado sobre un TO em la lista contenida por el ValueList
	 * @param transferObject TO a eliminar del ValueList
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 * @see com.lanrolin.comun.base.Maintainable#deleteTO(com.lanrolin.comun.base.ParentTO transferObject)
	 */	
	public boolean deleteTO(ParentTO transferObject) {
		boolean resulOpe = false;

		// Finds the stored element by id and description, so the argument need not be the same
		// instance. remove then drops the first element equal to the one found.
		ParentTO tO = retrieveTO(transferObject);
		if(tO != null){
			resulOpe = list.remove(tO);
		}
		return resulOpe;
	}
	
	
	/** Método que recupera un TO a través de su código.
	 * @param id código del TO a recuperar.
	 * @return TO recuperado de la lista contenida por el ValueList y null en caso contrario.
	 */
	public ParentTO getById(String id) {
		Iterator<ParentTO> i = getIterator();
		while(i.hasNext()){
			ParentTO pTO = i.next();
			// Throws NullPointerException if a stored TO has a null id. A null argument only leads
			// to a null result.
			if(pTO.getId().equals(id)){
				return pTO;
			}
		}
		
		return null;
	}

	/** Método que devuelve un TO de la lista contenida por el ValueList a través de su posición en la misma.
	 * @param index posición del elemento a recuperar en la lista contenida por el ValueList.
	 * @return TO recuperado.
	 * @throws IndexOutOfBoundsException
	 */
	public ParentTO getByIndex(int index) throws IndexOutOfBoundsException{
			return list.get(index);
	}
	
	
	/** Método que retorna el tipo de datos que puede manejar el ValueList.
	 * @return Tipo de datos soportado por el ValueList.
	 */
	public String getDataType() {
		return dataType;
	}

	/** Método que devuelve una cadena a partir del código de todos los TO almacenados en la lista del ValueList separados por 
	 * el caracter '&'
	 * @return La cadena correspondiente al código de los TO's almacenados en la lista del ValueList.
	 */
	public String getIdString(){
		return getIdString(null);
	}
	
	/** Método que devuelve una cadena a partir del código de todos los TO almacenados en la lista del ValueList separados por 
	 * el caracter especificado
	 * @param separator carácter que se usará como separador de códigos en la cadena. 
	 * @return La cadena correspondiente al código de los TO's almacenados en la lista del ValueList.
	 */
	public String getIdString(String separator){
		ParentTO element;
		StringBuilder str = new StringBuilder();
		
		// A null separator defaults to '&'. For example, ids A, B and C give "A&B&C".
		if(separator == null){separator = "&";};

		for(Iterator<ParentTO> iter=list.iterator();iter.hasNext();){
			element = iter.next();
						str.append(element.getId()+separator);
		}
		// Each id is followed by the separator, so the trailing one is cut off by its length. For
		// example, separator "; " turns "A; B; " into "A; B". An empty list gives "".
		if(str.length() == 0){return "";}
		return str.substring(0,str.length()-(separator.length()));
	}
	
	/** Método que devuelve el contenido del ValueList en un iterador.
	 * @return El iterador asociado a la lista del ValueList. 
	 */
	public Iterator<ParentTO> getIterator(){
		return list.iterator();
	}
		
	/** Método que devuelve la lista del ValueList.
	 * @return Lista del ValueList.
	 */
	public ArrayList<ParentTO> getList() {
		return list;
	}
	
	/** Método que devuelve el tamaño de la lista contenida por el ValueList.
	 * @return Tamaño de la lista del ValueList.
	 */
	public int getSize(){
		return list.size();
	}
	
	/** Método que devuelve la posición de un TO en la lista contenida por el ValueList.
	 * @param transferObject TO al cual queremos encontrar su posición en la lista.
	 * @return Posición del TO a buscar en la lista o -1 si el TO no fue encontrado.
	 */
	public int indexOf(ParentTO transferObject){
		return list.indexOf(transferObject);
	}
	
	/** Método que investiga si la lista contenida por el ValueList está vacía.
	 * @return true si la lista aun no contiene elementos o false en caso contrario.
	 */
	public boolean isEmpty(){
		return list.isEmpty();
	}
	
	/** Método que valida si un objeto es o no compatible con lo permitido en el ValueList.
	 * @param transferObject TO a validar.
	 * @return true si el object TO es del mismo tipo soportado por el ValueList y false en caso contrario.
	 */
	public boolean isValidObject(ParentTO transferObject){
		// Exact match only. Local and anonymous classes have no canonical name, so they throw
		// NullPointerException here.
		if (transferObject.getClass().getCanonicalName().equals(dataType) ){
			return true;
		} else return false;
	}
	
		
	/** Método que realiza la función de modificar un TO de la lista contenida por el ValueList.
	 * @param previousTO TO existente que va ser modificado.
	 * @param resultTO TO que contiene las modificaciones que reemplazaran a previousTO.
	 * @return true si la operación fue satisfactoria y false en caso contrario.
	 * @see com.lanrolin.comun.base.Maintainable#modifyTO(com.lanrolin.comun.base.ParentTO previousTO,com.lanrolin.comun.base.ParentTO resultTO)
	 */	
	public boolean modifyTO(ParentTO previousTO,ParentTO resultTO){
		// resultTO is not checked against dataType, so any ParentTO can be placed in the list this
		// way.
		ParentTO tOFound = retrieveTO(previousTO);
		
		if(tOFound!= null){
			// set returns the element it replaced, which is the matching element here, so a match
			// yields true.
			if(list.set(list.indexOf(tOFound),resultTO) != null){
				return true;
			} else { return false;}	
		} else { return false;}
		
	}
	
		
	/** Método que recupera un TO a través de su código.
	 * @param transferObject TO a recuperar.
	 * @return TO recuperado de la lista contenida por el ValueList y null en caso contrario.
	 */
	public ParentTO retrieveTO(ParentTO transferObject){
		if(isValidObject(transferObject)){
		ParentTO tObj = null;
		Iterator<ParentTO> iter = list.iterator();
			
			while(iter.hasNext()){
				ParentTO tO = iter.next();
				// There is no early exit, so when several elements share id and description the
				// last one wins. A stored element with a null id or description throws
				// NullPointerException once reached.
				if(tO.getId().equals(transferObject.getId())
						&& tO.getDescription().equals(transferObject.getDescription())
						){
					tObj = tO;
				}
			}
			return tObj;
		} else { return null;}
	}
	

	
	
	/** Método que recupera un TO a partir de su identificador.
	 * @param id identificador del TO a recuperar.
	 * @return	TO recuperado si su identificador es igual al devuelto por el TO y null en caso contrario.
	 */
	public ParentTO searchById(String id){
		ParentTO element;
		for(Iterator<ParentTO> iter=list.iterator();iter.hasNext();){
			element = iter.next();
			// First match by id, the same as getById.
			if(element.getId().equals(id)){
				return element;
			}
		}
		return null;
	}
	
	/** Método que define el tipo de datos o TO soportados por el ValueList.
	 * @param dataType el tipo de datos o TO a soportar en el ValueList.
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	/** Método que asigna una lista existente a la lista del ValueList.
	 * @param list lista a asignar al ValueList.
	 */
	public void setList(ArrayList<ParentTO> list) {
		this.list = list;
	}
	
	/** Método que inserta un TO en la posición especificada en la lista del ValueList.
	 * @param index posición del elemento a reemplazar en la lista del ValueList.
	 * @param tO TO a insertar en la lista del ValueList.
	 * @return el TO en la posición especificada.
	 */
	public ParentTO setTO(int index, ParentTO tO){
		// Replaces rather than inserts. index must be in 0..size-1, otherwise
		// IndexOutOfBoundsException is thrown.
		return list.set(index, tO);
	}
	
	public void sortListById(){
		// Defaults to string ordering.
		sortListById("S");
	}
	
	/** Ordena la lista por identificador: "S" como cadena, "I" como entero.
	 * @param IdType tipo de identificador a usar para el ordenamiento.
	 */
	public void sortListById(String IdType){
		// The elements themselves are sorted, in a copy of the list. The sort is stable, so
		// elements that share an id keep their order.
		ArrayList<ParentTO> tempList = new ArrayList<ParentTO>(getList());
		if(IdType.equals("S")){
			tempList.sort(Comparator.comparing(ParentTO::getId));
		} else if(IdType.equals("I")){
			// Every id must parse as an int, or NumberFormatException is thrown before the list
			// changes. "10" sorts after "9" here but before it under "S".
			tempList.sort(Comparator.comparing((ParentTO tO) -> Integer.valueOf(tO.getId())));
		}
		
		// Any IdType other than "S" or "I" keeps the order as it was.
		// References obtained earlier from getList keep pointing to the old list.
		setList(tempList);
	}
	

	/** Método que devuelve un fracción de la lista contenida por el ValueList en forma de una lista de objetos de tipo List.
	 * @param fromIndex posición inicial del fragmento en la lista del ValueList.
	 * @param toIndex posición final del fragmento en la lista del ValueList.
	 * @return fragmento de la lista contenida por el ValueList entre las posiciones inicial y final dadas.
	 */
	public List<ParentTO> sublist(int fromIndex, int toIndex){
		// This is a view backed by the list. After a structural change it fails, and after
		// sortListById it still refers to the old list.
		return this.list.subList(fromIndex, toIndex);
	}
}
