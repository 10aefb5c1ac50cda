/*
 * Empty marker interface that the Map and Inject callbacks extend.
 */
package com.mob.tools.java8;

public interface Function {
}
