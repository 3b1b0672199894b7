/*
 * Receives the own network's init outcome; ConfigCallback calls one of them per answer.
 */
package app.ads.manager.listener;

import app.ads.manager.ErrorMessage;

public interface InitListener {
    void onSuccess();

    void onFail(ErrorMessage error);
}
