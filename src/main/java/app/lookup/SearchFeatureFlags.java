/*
 * Holds the AbProps for callers to read. Answers whether tokenized search is on by reading the
 * feature flags' "tokenized_search" switch.
 */
package app.lookup;

import X.AbProps;
import X.FeatureFlags;

/**
 * The switches that shape search.
 */
public class SearchFeatureFlags {
    public final AbProps abProps;
    private final FeatureFlags featureFlags;

    public SearchFeatureFlags(AbProps abProps, FeatureFlags featureFlags) {
        this.abProps = abProps;
        this.featureFlags = featureFlags;
    }

    public boolean isTokenizedSearchEnabled() {
        return featureFlags.isEnabled("tokenized_search");
    }
}
