/*
 * Immutable value object carrying one open or closed flag; equality, hashing and the text form all
 * depend only on that flag, so two events built with true are equal and hash alike.
 */
package app.bean;

public  final class SetMusicEvent {

    public final boolean isOpen;

    public SetMusicEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetMusicEvent)) return false;
        SetMusicEvent that = (SetMusicEvent) other;
        return isOpen == that.isOpen;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isOpen);
    }

    @Override
    public String toString() {
        return "SetMusicEvent(isOpen=" + isOpen + ')';
    }
}
