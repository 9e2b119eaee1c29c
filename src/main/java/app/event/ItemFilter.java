/*
 * Predicate deciding whether an object at a given position is accepted.
 */
package app.event;

/**
 * 判断一个对象及其位置是否满足条件
 */

public interface ItemFilter {
    boolean accept(Object item, int position);
}
