// Stand-in for the MobSDK's operation callback (com.mob).
package com.mob;

/** The outcome of an SDK call. */
public interface OperationCallback<T> {

    void onComplete(T data);

    void onFailure(Throwable t);
}
