/*
 * Runs LaunchApp through JUnitCore outside Surefire, prints each failure's header and trace to
 * stderr, and exits with 0 only when the run succeeded, 1 otherwise.
 */
package com.wd.gjxbuying.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs {@link LaunchApp} under Robolectric's runner, outside Surefire. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.aClass(LaunchApp.class));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
