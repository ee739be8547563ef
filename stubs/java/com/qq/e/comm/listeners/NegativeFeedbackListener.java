/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
