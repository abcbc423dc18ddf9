/*
 * Singleton that owns one worker pool fed from a priority queue and one six-thread scheduler for
 * periodic jobs. executorNetThread wraps each job in a PrioriTask, and the queue's TaskCompare
 * makes larger priority values come out first. executorScheduledThread hands repeating jobs to the
 * scheduler, where they run until it shuts down. shutDownAll stops both executors at once and
 * clears the singleton, so the next getInstance call builds fresh ones.
 */
package com.garsalor.jingyuan.https.thread;

import com.garsalor.jingyuan.https.MyThreadPoolExecutor;

import java.util.Comparator;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadTask {

    private static volatile ThreadTask instance;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    //核心线程数
    private static final int corePoolSize = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    //最大线程数
    private static final int maximumPoolSize = CPU_COUNT * 2 + 1;
    //线程生存时间 （秒）
    private static final int keepAliveTime = 30;
    //优先级任务队列
    private PriorityBlockingQueue netThreadQueue;
    //线程池
    MyThreadPoolExecutor mExecute;
    //定时任务队列
    private ScheduledExecutorService scThread;
    //排序方法
    private Comparator<PrioriTask> taskCompare = new TaskCompare();

    private ThreadTask() {
        // The second argument sets only the starting capacity, since PriorityBlockingQueue grows
        // without bound. The comparator requires every queued item to be a PrioriTask.
        netThreadQueue = new PriorityBlockingQueue(maximumPoolSize,taskCompare );
        // Core size is min(10, maximumPoolSize): 9 with 4 processors, 10 with 8.
        mExecute = new MyThreadPoolExecutor(Math.min(10, maximumPoolSize), maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, netThreadQueue);
        scThread = Executors.newScheduledThreadPool(6);
    }

    //单例模式，例化
    public static ThreadTask getInstance() {
        // Double-checked locking: volatile on instance keeps another thread from seeing a
        // half-built object.
        if (instance == null) {
            synchronized (ThreadTask.class) {
                if (instance == null) {
                    instance = new ThreadTask();
                }
            }
        }
        return instance;
    }

    //定时任务周期
    public static class ThreadPeriod {
        public static final int PERIOD_HIGHT = 10;
        public static final int PERIOD_MIDDLE = 5;
        public static final int PERIOD_LOW = 1;
    }

    public MyThreadPoolExecutor getThreadPool() {
        return mExecute;
    }

    public ScheduledExecutorService getScheduledThreadPool() {
        return scThread;
    }

    /**
     * 按优先级执行任务
     *
     * @param task
     * @param priority 优先级，值越大越先执行
     */
    public void executorNetThread(Runnable task, int priority) {
        // After shutdown the task is dropped silently, not rejected.
        if (!mExecute.isShutdown()) {
            mExecute.execute(new PrioriTask(priority,task));
        }
    }

    /**
     * 定时任务
     *
     * @param task
     * @param period 每n秒执行
     */
    public void executorScheduledThread(Runnable task, int period) {
        if (!scThread.isShutdown()) {
            // The first run is immediate, then one every period seconds. period must be above zero
            // or the call throws IllegalArgumentException. The returned future is discarded, so
            // only shutting the scheduler down stops the job.
            scThread.scheduleAtFixedRate(task, 0, period, TimeUnit.SECONDS);
        }
    }

    /**
     * 关闭全部线程
     */
    public void shutDownAll() {
        //立即停止，队列中未执行的任务不再执行
        mExecute.shutdownNow();
        scThread.shutdownNow();

        // Callers that kept the old object still hold the stopped executors, and the isShutdown
        // checks skip their submissions.
        instance = null;
    }

    /**
     * 关闭定时线程
     */
    public void shutdownScheduled() {
        if (scThread != null) {
            // Unlike shutDownAll, this lets running jobs finish and keeps the singleton; later
            // scheduling calls on it are ignored.
            scThread.shutdown();
        }
    }

    /**
     * 暂停新任务运作
     */
    public void threadPoolPause() {
        mExecute.pause();
    }

    /**
     * 解除暂停接新任务
     */
    public void threadPoolResume() {
        mExecute.resume();
    }

    public class TaskCompare implements Comparator<PrioriTask> {
        @Override
        public int compare(PrioriTask request1, PrioriTask request2) {
            // Sorts by descending priority: for 5 and 2, 2 - 5 = -3, so the priority-5 task comes
            // first.
            return request2.getPriori()-request1.getPriori();
        }
    }

    /**
     * 自动排序线程任务内部类
     */
    public class PrioriTask implements Runnable {
        private int priori;
        private Runnable task;

        public PrioriTask(int priori, Runnable task) {
            this.priori = priori;
            this.task = task;
        }

        public int getPriori() {
            return priori;
        }

        /**
         * Changing the priority of a task that is already queued does not reorder the queue.
         */
        public void setPriori(int priori) {
            this.priori = priori;
        }

        public Runnable getTask() {
            return task;
        }

        public void setTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (this.task != null) {
                this.task.run();
            }
        }
    }
}
