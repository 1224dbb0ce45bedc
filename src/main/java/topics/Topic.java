/*
 * An immutable value type identifying a topic by taxonomy version, model version and topic code.
 * Equality and hashing both use all three fields, so equal topics hash alike and can serve as map
 * keys or set members.
 */
package topics;

import format.StringBuilderUtils;
import text.StringUtils;

public final class Topic {

    public final long taxonomyVersion;

    public final long modelVersion;

    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        if (this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.taxonomyVersion;
        long j2 = this.modelVersion;
        // Each long is folded to an int by XORing its high and low halves, then combined using
        // multiplier 31 and the topic code; for example, (1, 2, 3) gives (1·31 + 2)·31 + 3 = 1026.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.topicCode;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=");
        sb2.append(this.modelVersion).append(", TopicCode=");
        // The builder holds "TaxonomyVersion=…, ModelVersion=…, TopicCode=", appendAndBuild adds
        // the code and " }", and StringUtils.concat prepends "Topic { ".
        return StringUtils.concat("Topic { ", StringBuilderUtils.appendAndBuild(sb2, this.topicCode, " }"));
    }
}
