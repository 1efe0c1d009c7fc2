/*
 * Wraps a string key in a self-typed base class. Subclasses build new keys of their own type
 * through create, which lets child append to a key, while hasPrefix and stripPrefix compare keys
 * by string prefix. Ordering, equality and hashing all follow the key string.
 */
package com.jalvelin.juliet.common.util;

import com.google.common.base.Preconditions;

/** A key type with a subtype that knows how to do compute prefixes. */
public abstract class TypedKey<T extends TypedKey> implements Comparable {

  private final String key;
  
  public int compareTo(Object otherKey)
  {
      // The cast is checked against the TypedKey bound, so comparing with any other kind of object
      // throws ClassCastException.
      return compareKey ((T) otherKey);
  }
  
  protected TypedKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public T child(String newKey) {
    return create(key + newKey);
  }

  public boolean hasPrefix(T prefix) {
    return key.startsWith(prefix.getKey());
  }

  public String stripPrefix(T prefix) {
    Preconditions.checkArgument(key.startsWith(prefix.getKey()));
    // For example, the key a/b/c with the prefix a/ gives b/c.
    return key.substring(prefix.getKey().length());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Keys of different subclasses are never equal, even when their strings match.
    if (o == null || getClass() != o.getClass()) return false;

    TypedKey typedKey = (TypedKey) o;

    if (key != null ? !key.equals(typedKey.getKey()) : typedKey.getKey() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return key != null ? key.hashCode() : 0;
  }

  @Override public String toString() {
    return key;
  }

  protected abstract T create(String key);

  public int compareKey(T other)
  {
      return this.key.compareTo(other.getKey());
  }
}
