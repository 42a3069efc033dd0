/*
 * Declares a queue contract that adds timed offer and poll with QueueTimeUnit, blocking put and
 * take, a remaining-capacity query and bulk draining into a collection.
 */
package qualatra.executor;

import java.util.Collection;
import java.util.Queue;

public interface BlockingTaskQueue<E> extends Queue<E> {

    @Override
    boolean add(E paramE);

    boolean offerWithTimeout(E paramE, long paramLong, QueueTimeUnit timeUnit);

    @Override
    boolean offer(E paramE);

    void put(E paramE);

    E pollWithTimeout(long timeout, QueueTimeUnit timeUnit);


    E take();

    int remainingCapacity();

    @Override
    boolean remove(Object paramObject);

    @Override
    boolean contains(Object paramObject);

    int drainTo(Collection<? super E> paramCollection);

    int drainTo(Collection<? super E> paramCollection, int paramInt);
}
