/*
 * Finds and caches, per model class, the fields that JMParser may set, keyed by the JSON names
 * from their JMAutogen annotations. getFields walks the class and its superclasses up to this
 * base, makes each bound field accessible, and stores the map in a static concurrent cache, so
 * later parses of the same class skip reflection.
 */
package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the models that JMParser fills: each class's annotated fields are looked up once and
 * kept, by JSON key, for every later parse.
 */
public abstract class JMCachingDictDestination {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<Class<?>, Map<String, Field>>();

    protected JMCachingDictDestination() {
    }

    static Map<String, Field> getFields(Class<?> type) {
        Map<String, Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new HashMap<String, Field>();
            // The walk ends at this base class, so type is expected to extend it.
            for (Class<?> c = type; c != JMCachingDictDestination.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    String name = jsonFieldName(field);
                    // Subclass fields are visited first, so when two fields share a JSON name, the
                    // one declared lowest in the hierarchy wins.
                    if (name != null && !fields.containsKey(name)) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    /**
     * Checks InferredType, then ExplicitType, then ListType, so a field with several annotations
     * takes the first one's name. Null means the field is not bound.
     */
    private static String jsonFieldName(Field field) {
        JMAutogen$InferredType inferred = field.getAnnotation(JMAutogen$InferredType.class);
        if (inferred != null) return inferred.jsonFieldName();
        JMAutogen$ExplicitType explicit = field.getAnnotation(JMAutogen$ExplicitType.class);
        if (explicit != null) return explicit.jsonFieldName();
        JMAutogen$ListType list = field.getAnnotation(JMAutogen$ListType.class);
        return list != null ? list.jsonFieldName() : null;
    }
}
