package com.jalrerel.duoduo.entry.found;

/**
 * The rooms of one category (情感电台, 点歌): GET api/rooms?room_category_id=, the same JSON as
 * FoundRoomBean's list.
 */
public class CategoryRoomBean extends FoundRoomBean {
}
