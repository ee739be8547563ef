package app.ui;

/**
 * Contract for screens: a layout id plus hooks for data and listener setup.
 */
public interface BaseView {
    int getLayoutId();
    void initData();
    void initListeners();
}
