package qd;

/** Server environment stored under environment_prefs/current_environment. */
public enum Environment {
    PROD
}
