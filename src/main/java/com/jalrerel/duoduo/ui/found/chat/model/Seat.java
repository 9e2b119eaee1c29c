/*
 * Holds one seat's state: the occupying user id and whether the seat is closed.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

public class Seat {
    public String userId;
    /**
     * Defaults to false, so a new Seat is open and, with userId null, empty.
     */
    public boolean closed;

    public String getUserId() {
        return userId;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
