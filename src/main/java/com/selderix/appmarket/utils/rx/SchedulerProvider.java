/*
 * Lets callers get RxJava schedulers for UI, computation and I/O work without fixing which ones.
 */
package com.selderix.appmarket.utils.rx;

import io.reactivex.Scheduler;

/**
 * @文件名称: SchedulerProvider
 * @功能描述: RxJava线程定义接口类
 */
public interface SchedulerProvider {
    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
