package listener;

/** What the ad SDK's start listener hands the launch back to. */
public interface AdStartCallback {
}
