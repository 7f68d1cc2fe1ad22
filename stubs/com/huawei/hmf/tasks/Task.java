// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task), not served by any registry.
// Tasks of the stand-in are already complete when handed out; listeners are called at once.
package com.huawei.hmf.tasks;

public class Task<TResult> {

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (listener != null) {
            listener.onComplete(this);
        }
        return this;
    }
}
