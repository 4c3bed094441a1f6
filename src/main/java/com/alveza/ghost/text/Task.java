/*
 * A single-method callback interface that receives one value of type T.
 */
package com.alveza.ghost.text;

public interface Task<T> {
	void callback(T t);
}
