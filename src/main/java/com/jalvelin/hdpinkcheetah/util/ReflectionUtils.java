/*
 * Collects a class's declared constructors, methods and fields, chosen by flags, into a map from
 * each member to the non-null value a Filter returns for it. getMembers creates the map and
 * collectMembers fills it, visiting superclasses first when asked.
 */
package com.jalvelin.hdpinkcheetah.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtils {
    public static <T> Map<? extends AccessibleObject, T> getMembers(Class<?> type, Filter<T> handler, EnumSet<IncludeFlags> flags) {
    	Map<AccessibleObject, T> wors = new HashMap<AccessibleObject, T>();
    	
    	collectMembers(type, handler, flags, wors);
    	
    	return wors;
    }
    
    protected static <T> void collectMembers(Class<?> type, Filter<T> handler, EnumSet<IncludeFlags> flags, Map<AccessibleObject, T> wors) {
    	Class<?> superType = type.getSuperclass();
    	
    	// Recursion follows only getSuperclass, so interfaces are not visited; it stops at Object,
    	// whose superclass is null.
    	if (flags.contains(IncludeFlags.INCLUDE_SUPERCLASSES) && superType != null) {
    		collectMembers(superType, handler, flags, wors);
    	}
    	
    	// getDeclared* returns members of any access level declared on this type only; inherited
    	// ones come from the superclass pass.
    	if (flags.contains(IncludeFlags.INCLUDE_CONSTRUCTORS)) {
	    	Constructor<?>[] constructors = type.getDeclaredConstructors();
	    	
	    	for (int i = 0; i < constructors.length; i++) {
	    		final T found = handler.filter(constructors[i]);
	    		
	    		// A null from the filter leaves the member out; any other value becomes its map
	    		// value.
	    		if (found != null) 
	    			wors.put(constructors[i], found);
	    	}
    	}
    	
    	if (flags.contains(IncludeFlags.INCLUDE_METHODS)) {
	    	Method[] methods = type.getDeclaredMethods();
	    	
	    	for (int i = 0; i < methods.length; i++) {
	    		final T found = handler.filter(methods[i]);
	    		
	    		if (found != null) 
	    			wors.put(methods[i], found);
	    	}
    	}
    	
    	if (flags.contains(IncludeFlags.INCLUDE_FIELDS)) {
	    	Field[] fields = type.getDeclaredFields();
	    	
	    	for (int i = 0; i < fields.length; i++) {
	    		final T found = handler.filter(fields[i]);
	    		
	    		if (found != null) 
	    			wors.put(fields[i], found);
	    	}
    	}
    }

    public interface Filter<T> {
        T filter(AccessibleObject o);
    }
    
    public enum IncludeFlags {
    	INCLUDE_SUPERCLASSES,
    	INCLUDE_CONSTRUCTORS,
    	INCLUDE_METHODS,
    	INCLUDE_FIELDS
    }
}
