/*
 * Callback taking an object together with its position.
 */
package app.event;

/**
 * 回调：传入一个对象及其位置
 */

public interface ItemActionListener {
     void onItemAction(Object item, int position);
}
