/*
 * Documented annotation for methods that holds one free-text value, empty by default; it is kept
 * at runtime so reflection can read it.
 */
package com.zalreren.redenvelope.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DESC {
    String value() default "";
}
