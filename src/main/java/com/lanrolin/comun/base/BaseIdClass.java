package com.lanrolin.comun.base;

/** Clase abstracta que contendra atributos identificadores y descriptivos
  */		
	public abstract class BaseIdClass {
		/**
		 * Both fields stay null when built with the no-argument constructor. BaseVL.retrieveTO
		 * calls equals on the id and description of stored elements, so set both before storing
		 * the object in a list.
		 */
		private String id;
		private String description;

		/** Constructor usado para instanciar a una coleccion de objetos de tipo BaseIdClass
		 * @param id identificador principal del objeto
		 * @param description cadena descriptiva del objeto
		 */			
		public BaseIdClass(String id, String description) {
			this.id = id;
			this.description = description;
		}
		
		/** Constructor base de la clase. Usada para polimorfismo
		 * 
		 */		
		public BaseIdClass() {
			
		}
		
		/** Método que devuelve la descripcion del objeto
		 * @return descripcion del objeto
		 */		
		public String getDescription() {
			return description;
		}
		
		/** Metodo que devuelve el id del objeto
		 * @return identificador del objeto dado
		 */		
		public String getId() {
			return id;
		}
		
		/** Metodo que setea la descripcion del objeto
		 * @param description descripcion del objeto
		 */		
		public void setDescripcion(String description) {
			this.description = description;
		}
		
		/** Metodo encargado de setear el identificador del objeto dado
		 * @param id identificador del objeto
		 */		
		public void setId(String id) {
			this.id = id;
		}
	
	}
