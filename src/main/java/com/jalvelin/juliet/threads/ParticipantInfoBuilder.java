package com.jalvelin.juliet.threads;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Annotated as not thread-safe, so confine each instance to one thread.
 */
@NotThreadSafe
public class ParticipantInfoBuilder
{
}
