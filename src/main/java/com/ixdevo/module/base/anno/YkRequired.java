/*
 * Runtime-retained field marker; Tool.checkFieldRequired reports marked fields holding 0, null or
 * empty text.
 */
package com.ixdevo.module.base.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface YkRequired {

}
