/*
 * Predicates keyed by a mac string that check eligibility and match HeartRepository measurements.
 */
package app.cycle;

import app.health2.HeartRepository;

public interface DeviceRecordFilter {
    boolean isEligible(String mac);

    boolean matchesRecord(String mac, HeartRepository.Measurement measurement);

    boolean matchesSource(String mac, HeartRepository.Measurement measurement);
}
