// Stand-in for Play Core 1.x's task completion class com.google.android.play.core.tasks.i (Play Core 1.x is not served).
package com.google.android.play.core.tasks;

public class i<ResultT> {
    public i() {
    }
}
