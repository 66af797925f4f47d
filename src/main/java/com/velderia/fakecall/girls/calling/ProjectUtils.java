/*
 * An empty public class with no fields or methods.
 */
package com.velderia.fakecall.girls.calling;

public class ProjectUtils {
}
