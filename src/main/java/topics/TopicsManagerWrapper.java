/*
 * A concrete TopicsManagerBase that passes the platform TopicsManager straight to the base
 * constructor.
 */
package topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerWrapper extends TopicsManagerBase {
    public TopicsManagerWrapper(TopicsManager topicsManager) {
        super(topicsManager);
    }
}
