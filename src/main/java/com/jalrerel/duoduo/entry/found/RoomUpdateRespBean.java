package com.jalrerel.duoduo.entry.found;

/**
 * Answer of a room update (PUT api/rooms/{id}): the server's message and the room as saved. The
 * room editor only checks that the answer has this shape.
 */
public class RoomUpdateRespBean {
    public String message;
    public RoomDetailsBean.DataBean data;
}
