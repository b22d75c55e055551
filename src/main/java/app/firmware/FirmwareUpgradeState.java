/*
 * States an upgrade run can be in, each a nested class implementing this marker interface. Idle,
 * Connecting, Rebooting, Resetting and Done carry no data and expose a shared INSTANCE.
 * Downloading and Uploading carry a percent, and Failed carries a reason and an error code. Every
 * class defines equals, hashCode and toString, so states can be compared by value and logged.
 */
package app.firmware;

import kotlin.jvm.internal.Intrinsics;

public interface FirmwareUpgradeState {

    public static final class ConnectingState implements FirmwareUpgradeState {
        public static final ConnectingState INSTANCE = new ConnectingState();

        /**
         * Equality accepts any ConnectingState, not only INSTANCE, so a separately constructed
         * object still matches; the fixed hash keeps that consistent, and the other data-less
         * states follow the same pattern.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConnectingState;
        }

        public int hashCode() {
            return -834013323;
        }

        public String toString() {
            return "Connecting";
        }
    }

    public static final class DoneState implements FirmwareUpgradeState {
        public static final DoneState INSTANCE = new DoneState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DoneState;
        }

        public int hashCode() {
            return -914805249;
        }

        public String toString() {
            return "Done";
        }
    }

    public static final class DownloadingState implements FirmwareUpgradeState {
        public final int percent;

        /**
         * No range check is made, so values outside 0 to 100 are stored as given.
         */
        public DownloadingState(int percent) {
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DownloadingState) && this.percent == ((DownloadingState) obj).percent;
        }

        public int hashCode() {
            // Integer.hashCode returns the value itself, so a percent of 40 hashes to 40, the same
            // as an UploadingState of 40; equals still tells them apart by class.
            return Integer.hashCode(this.percent);
        }

        public String toString() {
            return j0.m_2.b("Downloading(percent=", ")", this.percent);
        }
    }

    public static final class FailedState implements FirmwareUpgradeState {
        public final int errorCode;
        public final String reason;

        /**
         * Arguments come reason first and error code second, while toString prints the code first.
         */
        public FailedState(String reason, int errorCode) {
            this.errorCode = errorCode;
            this.reason = reason;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedState)) {
                return false;
            }
            FailedState failedState = (FailedState) obj;
            // Both the code and the possibly null reason must match; two null reasons compare
            // equal.
            return this.errorCode == failedState.errorCode && Intrinsics.areEqual(this.reason, failedState.reason);
        }

        public int hashCode() {
            // Worked example: errorCode 5 with a null reason gives 5 * 31 + 0 = 155.
            int iHashCode = Integer.hashCode(this.errorCode) * 31;
            String str = this.reason;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            // String concatenation prints a null reason as the word null, giving
            // Failed(errorCode=5, reason=null).
            return "Failed(errorCode=" + this.errorCode + ", reason=" + this.reason + ")";
        }
    }

    public static final class IdleState implements FirmwareUpgradeState {
        public static final IdleState INSTANCE = new IdleState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof IdleState;
        }

        public int hashCode() {
            return -914666927;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class RebootingState implements FirmwareUpgradeState {
        public static final RebootingState INSTANCE = new RebootingState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RebootingState;
        }

        public int hashCode() {
            return 1625898432;
        }

        public String toString() {
            // The data-less states print as their bare names, such as Rebooting, with no
            // parentheses.
            return "Rebooting";
        }
    }

    public static final class ResettingState implements FirmwareUpgradeState {
        public static final ResettingState INSTANCE = new ResettingState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ResettingState;
        }

        public int hashCode() {
            return -748082080;
        }

        public String toString() {
            return "Resetting";
        }
    }

    public static final class UploadingState implements FirmwareUpgradeState {
        public final int percent;

        public UploadingState(int percent) {
            this.percent = percent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As with DownloadingState, equality needs the same class and the same percent, so an
            // UploadingState of 50 never equals a DownloadingState of 50.
            return (obj instanceof UploadingState) && this.percent == ((UploadingState) obj).percent;
        }

        public int hashCode() {
            return Integer.hashCode(this.percent);
        }

        public String toString() {
            return j0.m_2.b("Uploading(percent=", ")", this.percent);
        }
    }
}
