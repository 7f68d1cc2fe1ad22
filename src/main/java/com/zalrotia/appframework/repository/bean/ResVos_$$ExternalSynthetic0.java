/*
 * Empty public class that declares no fields, methods or explicit constructors.
 */
package com.zalrotia.appframework.repository.bean;

public class ResVos_$$ExternalSynthetic0 {
}
