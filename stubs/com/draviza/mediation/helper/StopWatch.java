// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.helper.StopWatch.
package com.draviza.mediation.helper;

public class StopWatch {
    private long startTime;
    private long stopTime;

    public void start() {
        startTime = System.currentTimeMillis();
        stopTime = startTime;
    }

    public void stop() {
        stopTime = System.currentTimeMillis();
    }

    /** Milliseconds from start to stop. */
    public long getElapsedTime() {
        return stopTime - startTime;
    }

    public void reset() {
        startTime = 0;
        stopTime = 0;
    }
}
