package com.torrarix.sniperhero;

/**
 * One form field of a request: a name and its value.
 */
public class DataObject {
	private String name;
	private String value;

	public DataObject(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
