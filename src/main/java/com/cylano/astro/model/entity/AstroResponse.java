/*
 * Response body for AstroApi; only the trend field is mapped.
 */
package com.cylano.astro.model.entity;

public class AstroResponse {

	public AstroDetail trend;
}
