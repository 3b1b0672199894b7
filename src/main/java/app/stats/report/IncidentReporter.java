/*
 * Keeps one shared reporter that passes each ad kind and step pair to BenefitReporter.post. For
 * example, RewardVideoActivity sends a reward video click as reportIncident(2, 3).
 */
package app.stats.report;

/**
 * Reports an ad's lifecycle steps to the ad server: the ad kind (1 splash, 2 reward video,
 * 3 popup) and the step (1 request, 2 show, 3 click, 4 close).
 */
public class IncidentReporter {

    private static final IncidentReporter instance = new IncidentReporter();

    public static IncidentReporter getInstance() {
        return instance;
    }

    public void reportIncident(int adKind, int step) {
        BenefitReporter.post("reportIncident", "adKind step", adKind, step);
    }
}
