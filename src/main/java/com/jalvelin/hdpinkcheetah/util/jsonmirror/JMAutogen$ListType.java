package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a List field to a JSON array key whose elements are read as the given type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JMAutogen$ListType {
    String jsonFieldName();
    Class<?> type();
}
