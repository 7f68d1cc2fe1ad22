/*
 * Stand-in for aopermission's @NeedPermission (com.ninetripods.aopermission), not served by any registry.
 * The library's aspect, woven in at build time, asks for the named permissions before the annotated method
 * runs; no weaving happens here, so the annotation only marks the method and it runs as called.
 */
package com.ninetripods.aopermission.permissionlib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeedPermission {

    String[] value();
}
