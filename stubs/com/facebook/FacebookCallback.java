// Stand-in for the Facebook SDK's FacebookCallback: how a login (or other SDK task) ends.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(o_2 error);
}
