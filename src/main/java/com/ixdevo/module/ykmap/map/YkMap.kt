/*
 * Declares the YkMap class, which has no members.
 */
package com.ixdevo.module.ykmap.map

class YkMap
