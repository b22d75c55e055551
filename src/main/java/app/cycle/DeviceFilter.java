package app.cycle;

import app.login.WelcomeStateTask;

public interface DeviceFilter {
    /**
     * Single predicate over a WelcomeStateTask; true means the task is accepted.
     */
    boolean accept(WelcomeStateTask welcomeStateTask);
}
