package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a model field to a JSON key whose value is read as the given type token
 * (e.g. StringUtils$JMNulledString) rather than as the field's declared type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JMAutogen$ExplicitType {
    String jsonFieldName();
    Class<?> type();
}
