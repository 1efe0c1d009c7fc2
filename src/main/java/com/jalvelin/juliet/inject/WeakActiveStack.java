/*
 * Keeps weakly referenced values in a doubly linked list, ordered newest first: head is the most
 * recently pushed value and tail is the oldest. push never adds a duplicate; it moves an existing
 * equal value to the head instead. find, peek and remove walk from head toward tail and unlink any
 * node whose referent has been cleared as they pass it. Every method shares head and tail, and
 * unlink updates them, so any walk can shrink the list, even to empty.
 */
package com.jalvelin.juliet.inject;

import java.lang.ref.WeakReference;

/**
 * Most-recently-pushed-first stack of weakly referenced values. Values whose
 * referents have been collected are dropped lazily while walking the stack.
 */
class WeakActiveStack<T> {
  static class Node<T> {
    WeakReference<T> ref;
    Node<T> newer;
    Node<T> older;

    public Node(T value) {
      this.ref = new WeakReference<T>(value);
    }
  }

  private Node<T> head;
  private Node<T> tail;


  public void push(T value) {
    if (head == null) {
      head = new Node<T>(value);
      tail = head;
    } else {
      // find also unlinks cleared nodes, which is why head is checked again below.
      Node<T> node = find(value);
      if (node == null) {
        // New value
        Node<T> newHead = new Node<T>(value);
        newHead.older = head;
        // find() may have unlinked every collected node
        if (head == null) {
          tail = newHead;
        } else {
          head.newer = newHead;
        }
        head = newHead;
      } else if (node != head) {
        // Existing value
        if (node == tail) {
          tail = node.newer;
          tail.older = null;
        }

        if (node.newer != null) {
          node.newer.older = node.older;
        }
        if (node.older != null) {
          node.older.newer = node.newer;
        }

        node.older = head;
        head.newer = node;
        head = node;
        head.newer = null;
      }
    }
  }

  public T peek() {
    Node<T> current = head;
    while(current != null) {
      T value = current.ref.get();
      if (value != null) {
        return value;
      }
      current = unlink(current);
    }

    return null;
  }

  public void remove(T value) {
    Node<T> node = find(value);
    unlink(node);
  }

  /**
   * Returns the next older node so a caller walking toward the tail can carry on from it; a null
   * node, as from remove of an absent value, changes nothing.
   */
  protected Node<T> unlink(Node<T> node) {
    if (null == node) {
      return null;
    }

    if (node == head) {
      head = node.older;
      if (null == head) {
        tail = null;
      } else {
        head.newer = null;
      }
    }

    if (node.newer != null) {
      node.newer.older = node.older;
    }

    if (node.older != null) {
      node.older.newer = node.newer;
    }

    // If node was also the head, tail was already set to null above, so this runs only for a tail
    // that has a newer neighbour.
    if (node == tail) {
      tail = node.newer;
      tail.older = null;
    }

    return node.older;
  }

  protected Node<T> find(T value) {
    Node<T> node = head;
    while(node != null) {
      T current = node.ref.get();
      if(null == current) {
        node = unlink(node);
      } else if (current.equals(value)) {
        return node;
      } else {
        node = node.older;
      }
    }

    return null;
  }
}
