/*
 * Request body for AstroApi; every field is a string, filled by AstroRepository.
 */
package com.cylano.astro.model.entity;

public class AstroRequest {

	public String productid;
	public String vercode;
	public String chkcode;
	public String star;
}
