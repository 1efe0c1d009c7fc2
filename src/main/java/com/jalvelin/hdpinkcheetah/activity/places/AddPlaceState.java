/*
 * Marks whether a place-creation request is in flight or idle.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

enum AddPlaceState {
    NONE, PROCESSING
}
