/*
 * Gives the audio package its own name for ILoading, adding no members.
 */
package audio;

import com.brirefen.base.model.ILoading;

public interface LoadingView extends ILoading {
}
