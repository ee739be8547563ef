/*
 * Immutable value object carrying one difficulty flag; two instances are equal exactly when their
 * flags match, and the hash code and text form come from that same flag, so they agree with
 * equality.
 */
package app.bean;

public final class SetEasyEvent {

    public final boolean isEasy;

    public SetEasyEvent(boolean isEasy) {
        this.isEasy = isEasy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetEasyEvent)) return false;
        SetEasyEvent that =  (SetEasyEvent) other;
        return isEasy == that.isEasy;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isEasy);
    }

    @Override
    public String toString() {
        return "SetEasyEvent(isEasy=" + isEasy + ')';
    }
}
