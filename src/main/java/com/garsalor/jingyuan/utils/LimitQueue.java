package com.garsalor.jingyuan.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 定长队列：满时丢弃最早的元素
 */
public class LimitQueue<E> extends ConcurrentLinkedQueue<E> {

    private final int limit;

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean offer(E e) {
        while (size() >= limit) {
            poll();
        }
        return super.offer(e);
    }
}
