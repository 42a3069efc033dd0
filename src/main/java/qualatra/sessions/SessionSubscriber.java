/*
 * Contract for a component that reports its type and whether it is enabled, and that receives
 * session changes as a value object holding a non-null session id. SessionDetails compares and
 * hashes by that id alone.
 */
package qualatra.sessions;

import kotlin.jvm.internal.Intrinsics;

public interface SessionSubscriber {

    SubscriberType getSubscriberType();

    void onSessionChanged(SessionDetails sessionDetails);

    final class SessionDetails {

        public final String sessionId;

        public SessionDetails(String sessionId) {
            // Rejects a null id at construction, so equals and hashCode can rely on a non-null id.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionDetails)) {
                return false;
            }
            SessionDetails sessionDetails = (SessionDetails) obj;
            if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sessionId.hashCode();
        }

        public String toString() {
            return "SessionDetails(sessionId=" + this.sessionId + ')';
        }
    }

    boolean isEnabled();

    enum SubscriberType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI;

        SubscriberType() {
        }

        /**
         * Returns a new array on each call, in declaration order, so callers may change it without
         * affecting others.
         */
        public static final SubscriberType[] allValues() {
            return new SubscriberType[]{CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI};
        }
    }
}
