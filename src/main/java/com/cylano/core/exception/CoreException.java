/*
 * Checked exception carrying only a message, extending Throwable directly.
 */
package com.cylano.core.exception;

public class CoreException extends Throwable{

	public CoreException(String detailMessage){
		super(detailMessage);
	}
}
