package com.lanrolin.comun.base;

public class BaseTO extends ParentTO {
	
	/**
	 * Optional value list attached to this TO; it stays null until setVl is called.
	 */
	private BaseVL vl;
	
	public BaseTO(String id, String description, AuditClass auditoria) {
		super(id, description, auditoria);
	}
	
	public BaseTO(String id) {
		super(id);
	}
	
	public BaseTO () {
		super();
	}

	public BaseVL getVl() {
		return vl;
	}

	public void setVl(BaseVL vl) {
		this.vl = vl;
	}

	
}
