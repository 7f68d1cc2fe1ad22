// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnCompleteListener), not served by any registry.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
