package com.jalvelin.juliet.common.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Map with a secondary ordering.
 * 
 * This map allows you to also see the values in a sorted order, but does NOT support changing the ordering,
 * in other words, if you change the value in the map, the ordering won't change.
 * 
 * We also assume that no value is null.
 * 
 * @param <K> Key type
 * @param <V> Value type
 */
@NotThreadSafe
public class MapWithSecondaryOrdering<K, V> extends AbstractMap<K, V> {
  
  private static String tag = "orca:" + MapWithSecondaryOrdering.class.getSimpleName();
  
  /**
   * The map and the sorted list must always hold the same values, one list entry per key. Every
   * mutation updates both.
   */
  private final Map<K, V> valueMap;           // The real map
  private final List<V> sortedValues;         // The values in sorted order, we need to have this to find them fast.
  /**
   * These read-only views reflect later changes to the backing collections.
   */
  private final Map<K, V> unmodifiableValueMap; // Unmodifiable map
  private final List<V> unmodifiableSortedValues; // Unmodifiable sorted list
  private final Comparator<V> comparator;
  
  /**
   * @param comparator - The comparator used to sort the values.
   */
  public MapWithSecondaryOrdering(Comparator<V> comparator) {
    this.comparator = comparator;
    
    valueMap = Maps.newHashMap();
    sortedValues = Lists.newArrayList();
    
    unmodifiableValueMap = Collections.unmodifiableMap(valueMap);
    unmodifiableSortedValues = Collections.unmodifiableList(sortedValues);
  }

  @Override
  public Set<java.util.Map.Entry<K, V>> entrySet() {
    return unmodifiableValueMap.entrySet();
  }
  
  /**
   * The old value is removed first, so a replaced key leaves no stale entry in the sorted list.
   */
  @Override
  public V put(K key, V value) {
    // If the key is already in the map, remove its value from the sorted values.
    V current = remove(key);

    // Find the location for the new value in the sorted values
    int index = Collections.binarySearch(sortedValues, value, comparator);
    
    // Check if we got the real index, otherwise adjust
    if (index < 0) {
      // A miss returns -(insertionPoint) - 1, so incrementing and negating recovers the insertion
      // point: -3 becomes 2.
      index++;
      index = -index;
    }
    
    sortedValues.add(index, value);
    valueMap.put(key, value);
    
    return current;
  }
  
  public List<V> getSortedValues() {
    return unmodifiableSortedValues;
  }
  
  @Override
  public void clear() {
    // Both collections are cleared together to keep them in step.
    valueMap.clear();
    sortedValues.clear();
  }
  
  @Override
  public V get(Object key) {
    return valueMap.get(key);
  }
  
  @Override
  public boolean containsKey(Object key) {
    return valueMap.containsKey(key);
  }
  
  /**
   * A null from valueMap.remove means the key was absent, which is why values must not be null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public V remove(Object key) {
    V value = valueMap.remove(key);

    if (value != null) {
      // There was something we need to remove, search for the index, we should get the index, and then search forward for an exact match
      // Find the location of the value in the sorted values
      int index = Collections.binarySearch(sortedValues, value, comparator);
      
      // Check if it found it...
      if (index >= 0) {
        // Several values can compare equal and the search may land anywhere among them: go back to
        // the first of them, then search forward for the exact instance, matched by identity.
        while (index > 0 && comparator.compare(sortedValues.get(index - 1), value) == 0) {
          --index;
        }
        boolean found = false;
        
        while (index < sortedValues.size() && !found) {
          // If we find the exact same object, break
          if (value == sortedValues.get(index)) {
            found = true;
            break;
          }
          // Increment
          ++index;
        }
        
        // Remove if found
        if (found) {
          // Changing a value's sort fields after insertion can break the binary search above and
          // end in the RuntimeException.
          sortedValues.remove(index);
        }
      }  else {
        // I should always be able to find it
        throw new RuntimeException("The collection is in an invalid state");
      }
    }
    // Return the thing we removed
    return value;
  }
  
  @Override
  public int size() {
    return valueMap.size();
  }
}
