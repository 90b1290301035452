package com.lanrolin.comun.base;

/** Clase abstracta principal de todas la clases TO's(Transfer Objects) 
  * Estan compuestas por un BaseIdClass y un Auditoria.
  */	
public abstract class ParentTO extends BaseIdClass{

	private AuditClass auditoria;
	
	/** Constructor parametrizado con identificador, descripcion y auditoria.
	 * 
	 * @param id id identificador principal del TO
	 * @param description cadena descriptiva del TO
	 * @param auditoria Auditoria para almacenar el correspondiente seguimiento del TO.
	 */		
	public  ParentTO(String id, String description, AuditClass auditoria){
		super(id, description);
		this.auditoria   = auditoria; 
	}
	
	/** Constructor parametrizado con solo el identificador.
	 * 
	 * @param id identificador principal del TO
	 */		
	public ParentTO(String id){
		// The description and audit stay null. Such TOs make BaseVL.retrieveTO throw
		// NullPointerException once their id matches, so look them up with getById or searchById.
		super(id, null);
		this.auditoria   = null; 
	}

	/** Constructor base de la clase. Usada para polimorfismo
	 * 
	 */		
	public ParentTO(){
		// The audit stays null.
		super();
	}
	
	
	
	
	/** Metodo invocado para obtener la auditoria del TO
	 * @return auditoria del TO dado
	 */		
	public AuditClass getAuditoria(){
		return this.auditoria;
	}
		
	
	/** Método que verifica si un TO tiene un identificador no vacio
	 * @return true si el TO tiene identificador y false en caso contrario
	 */	
	public boolean isValid() {
		// An id made only of spaces still counts as valid.
		if(getId()!=null && !getId().equals("")){
			return true;
		} else { return false;}
	}

	/** Metodo que setea la auditoria de un objeto del tipo TO
	 * @param auditoria Auditoria del TO
	 */		
	public void setAuditoria(AuditClass auditoria){
		this.auditoria = auditoria;
	}
}
