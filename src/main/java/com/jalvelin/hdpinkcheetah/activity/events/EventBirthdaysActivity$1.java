/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

class EventBirthdaysActivity$1 {

}
