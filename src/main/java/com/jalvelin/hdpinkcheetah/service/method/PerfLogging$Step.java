package com.jalvelin.hdpinkcheetah.service.method;

/** The steps of a screen's data load that PerfLogging times. */
public enum PerfLogging$Step {
    DATA_REQUESTED,
    DATA_RECEIVED
}
