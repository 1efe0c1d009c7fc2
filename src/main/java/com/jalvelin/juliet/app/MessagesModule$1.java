/*
 * Empty package-private class with no fields, methods or constructors declared.
 */
package com.jalvelin.juliet.app;

class MessagesModule$1
{
}
