/*
 * Immutable holder of a key, a label and a float weight. PortalItems compares weights and
 * KeyMatcher compares keys, and no equals override is declared here.
 */
package jp.co.ixnerex.toaster.model;

public final class ScoredItem {

    private final String key;
    private final String label;
    private final float weight;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public float getWeight() {
        return weight;
    }

    public ScoredItem(String key, String label, float weight) {
        this.key = key;
        this.label = label;
        this.weight = weight;
    }
}
