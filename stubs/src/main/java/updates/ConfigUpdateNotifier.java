package updates;

import java.util.List;

/** Stands in for Crashlytics' metadata store: takes the rollouts list of a session. */
public interface ConfigUpdateNotifier {
    void notifyUpdate(String sessionId, List rollouts);
}
