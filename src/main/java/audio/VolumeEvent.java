/*
 * Carries one flag for a volume event, with value equality on that flag alone.
 */
package audio;

public final class VolumeEvent {
    public boolean changed;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof VolumeEvent)) return false;

        VolumeEvent that = (VolumeEvent) o;

        return changed == that.changed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(changed);
    }

    @Override
    public final String toString() {
        return "VolumeEvent(isChange=" + changed + ")";
    }
}
