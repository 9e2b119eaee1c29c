package com.jalrerel.duoduo.entry.home;

import java.util.List;

/**
 * The posts of the video list that the player pages through.
 */
public class DouYinBean {
    public List<DataBean> data;
    public LinksBean links;
    public MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        public int post_id;
        public int user_id;
        public String content;
        public List<String> images;
        public String video;
        public String video_width;
        public String video_height;
        public String address;
        public String created_at;
        public int user_game_id;
        public int comment_count;
        public int praise_count;
        public int praise_status;
        public UserBean user;
        public UserGameBean user_game;

        public int getPost_id() {
            return post_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_width() {
            return video_width;
        }

        public String getVideo_height() {
            return video_height;
        }

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getPraise_status() {
            return praise_status;
        }

        public UserBean getUser() {
            return user;
        }

        public UserGameBean getUser_game() {
            return user_game;
        }

        public static class UserBean {
            public int id;
            public String avatar;
            public String nickname;
            public int gender;
            public int age;
            public int is_master;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public int getIs_master() {
                return is_master;
            }
        }

        public static class UserGameBean {
            public int user_game_id;
            public int game_id;
            public String game_name;
            public String icon;
            public String price;
            public String unit;

            public int getUser_game_id() {
                return user_game_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    public static class LinksBean {
        public String first;
        public String last;
        public String prev;
        public String next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        public String getPrev() {
            return prev;
        }

        public String getNext() {
            return next;
        }
    }

    public static class MetaBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }
    }
}
