/*
 * An Error is a BaseIdClass with an id and an optional description; the one-argument constructor
 * passes null as the description.
 */
package com.lanrolin.comun.system;

import com.lanrolin.comun.base.BaseIdClass;

/**
 * This class contains a error
 * 
 * 
 */
public class Error extends BaseIdClass {
	
	
	public Error(String id){
		super(id,null);
		
	}
	
	public Error(String id, String description) {
		super(id,description);
	}
	


}
