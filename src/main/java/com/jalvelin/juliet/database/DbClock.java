package com.jalvelin.juliet.database;

import com.jalvelin.juliet.common.util.Clock;

public class DbClock implements Clock {
    private long lastIssuedMillis;

    /**
     * Only raises the floor, so later now() values come after any time seen here.
     */
    synchronized void observeTime(long time) {
        lastIssuedMillis = Math.max(time, lastIssuedMillis);
    }

    @Override
    public synchronized long now(){
        long now = System.currentTimeMillis();

        // Issued times should be strictly monotonically increasing. If
        // System.currentTimeMillis has not moved past the last issued
        // time, we return lastTime + 1ms instead.
        if (now <= lastIssuedMillis) {
            // Example: last issued 1000 and clock at 1000 gives 1001, then 1002. After
            // observeTime(5000) with the clock at 4000, the result is 5001.
            lastIssuedMillis += 1;
            now = lastIssuedMillis;
        }
        lastIssuedMillis = now;
        return now;
    }
}
