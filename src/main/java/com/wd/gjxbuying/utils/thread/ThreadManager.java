/*
 * Each public getter maps to a fixed key and goes through one synchronized lookup. Tasks submitted
 * through the same getter therefore run one after another, in submission order, on a single daemon
 * thread. Tasks under different keys run at the same time.
 */
package com.wd.gjxbuying.utils.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Named single-thread executors for the screens' countdown loops; each name has its own thread,
 * created on first use and shared by everyone who asks for that name.
 */
public class ThreadManager {
    private static final ThreadManager mInstance = new ThreadManager();
    private final Map<String, ExecutorService> mPools = new HashMap<>();

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return mInstance;
    }

    /**
     * Synchronized because HashMap is not thread-safe. Without it, two first calls for one name
     * could each build an executor, and both threads would run while only one stays in the map.
     */
    private synchronized ExecutorService pool(String name) {
        ExecutorService pool = mPools.get(name);
        if (pool == null) {
            pool = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "pool-" + name);
                // Daemon threads do not keep the JVM alive, so a countdown loop that is still
                // running does not hold up process exit.
                t.setDaemon(true);
                return t;
            });
            mPools.put(name, pool);
        }
        return pool;
    }

    public ExecutorService getSinglePoolThread2() {
        return pool("2");
    }

    public ExecutorService getSinglePoolThread2_back() {
        return pool("2_back");
    }

    public ExecutorService getSinglePoolThread3() {
        return pool("3");
    }

    public ExecutorService getSinglePoolThread5() {
        return pool("5");
    }

    public ExecutorService getSinglePoolThreadCul() {
        return pool("cul");
    }

    public ExecutorService getSinglePoolThreadHot() {
        return pool("hot");
    }

    public ExecutorService getSinglePoolThreadRed() {
        return pool("red");
    }

    public ExecutorService getSinglePoolThreaddraw() {
        return pool("draw");
    }
}
