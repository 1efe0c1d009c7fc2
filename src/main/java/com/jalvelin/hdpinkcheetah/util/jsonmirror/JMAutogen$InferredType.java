package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a model field to a JSON key; JMParser reads the value as the field's own type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JMAutogen$InferredType {
    String jsonFieldName();
}
