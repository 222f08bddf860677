// Stand-in for the Google Mobile Ads SDK: the tags that go with every request; -1 is unspecified.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;

    /**
     * Only the two tags are kept here; the real SDK's configuration also carries a content rating
     * and test device ids.
     */
    final int childDirected;
    final int underAge;

    RequestConfiguration(int childDirected, int underAge) {
        this.childDirected = childDirected;
        this.underAge = underAge;
    }

    public Builder toBuilder() {
        return new Builder().setTagForChildDirectedTreatment(childDirected).setTagForUnderAgeOfConsent(underAge);
    }

    public static class Builder {
        private int childDirected = -1;
        private int underAge = -1;

        public Builder setTagForChildDirectedTreatment(int tag) {
            childDirected = tag;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(int tag) {
            underAge = tag;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(childDirected, underAge);
        }
    }
}
