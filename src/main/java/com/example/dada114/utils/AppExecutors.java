/*
 * Process-wide singleton holding one pool of three threads; every networkIO() call returns that
 * same pool, so at most three tasks run at once.
 */
package com.example.dada114.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * 全局线程池
 */
public class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final Executor networkIO = Executors.newFixedThreadPool(3);

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
