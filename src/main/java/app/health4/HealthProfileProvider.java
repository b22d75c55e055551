package app.health4;

import app.health3.HealthProfileRepository;

import jg.a_2;

public final class HealthProfileProvider implements a_2 {
    @Override
    public final Object b() {
        // Each call builds a new HealthProfileRepository; nothing is cached here.
        return new HealthProfileRepository();
    }
}
