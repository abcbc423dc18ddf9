/*
 * Fixed-size ring buffer that never refuses an item: when it is full, enqueue drops the oldest
 * entry to make room. One slot always stays empty so that head == tail means empty.
 */
package com.garsalor.jingyuan.media.structBean;

public class CircularCoverQueue {
    private Object[] items;  // 队列数据项
    private int size;       // 队列的大小，假设为n, 因为不允许队列满，所以实际长度为n-1
    private volatile int head = 0;    // 队头使用项的索引
    private volatile int tail = 0;    // 队尾待使用项的索引


    public CircularCoverQueue(int length) {
        size = length;
        items = new Object[length];
    }

    /**
     * 入队，入队时如果没有可用空间，则队头项被覆盖
     *
     * @param data 数据
     * @return true
     */
    public boolean enqueue(Object data) {
        // Full when tail is just behind head. Example: length 4, head 0, tail 3; head moves to 1
        // and the oldest item is lost.
        if ((tail + 1) % size == head) {
            //此时意味着缓冲区已满，腾挪出一个位置，将队头项覆盖
            head = (head + 1) % size;
        }
        items[tail] = data;
        tail = (tail + 1) % size;
        return true;
    }

    /**
     * 出队
     *
     * @return 出队项的数据
     */
    public Object dequeue() {
        if (head == tail) return null;
        Object data = items[head];
        head = (head + 1) % size;
        return data;
    }

    /**
     * 是否为空
     *
     * @return true-是；false-否
     */
    public boolean isEmpty() {
        return head == tail;
    }

    /**
     * 获取当前已使用的空间大小
     *
     * @return 实际使用空间大小
     */
    public int getAvailableSize() {
        // Returns the number of stored items; adding size keeps the result non-negative after
        // wrap-around, e.g. head 3, tail 1, size 4 gives 2.
        return (tail - head + size) % size;
    }

    public void clear() {
        head = 0;
        tail = 0;
    }
}
