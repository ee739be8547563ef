package app.ui;

/**
 * Contract for screens: a layout id plus hooks for data and listener setup.
 */
public interface BaseView {
    /** Screens built from a binding have no layout id of their own. */
    default int getLayoutId() {
        return 0;
    }
    void initData();
    void initListeners();
}
