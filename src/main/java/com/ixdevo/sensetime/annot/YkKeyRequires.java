/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixdevo.sensetime.annot;

public class YkKeyRequires
{

}
