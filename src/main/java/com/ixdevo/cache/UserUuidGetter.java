/*
 * Supplies the id that UserCache appends to its store name; returning null makes UserCache throw.
 */
package com.ixdevo.cache;

@FunctionalInterface
public interface UserUuidGetter {
    // 用户sid或其他唯一ID
    String getValue();
}
