/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.comm.constants;

import java.util.HashMap;
import java.util.Map;

public final class LoadAdParams {
    private final Map<String, String> devExtra = new HashMap<>();

    public void setDevExtra(Map<String, String> extra) {
        devExtra.clear();
        devExtra.putAll(extra);
    }

    public Map<String, String> getDevExtra() {
        return devExtra;
    }
}
