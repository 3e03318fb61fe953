/*
 * Mirrors the nested JSON that Gson maps: chat entries, each wrapping its author's face URL, name
 * and text in a content object; the fans level and its name; and one record with an id and the
 * speak and spurn status strings. Every value stays a string as sent.
 */
package com.quaviren.wsc.bean;

import java.util.List;

/**
 * One viewer's chat history and mute/kick state in a live (the err_msg of get_bullet_chat).
 */
public class BulletChatBean {

    private List<ListBean> list;
    private String u_fans_level;
    private String u_fans_level_name;
    private UserSpeakSpurnBean user_speak_spurn;

    public List<ListBean> getList() {
        return list;
    }

    public String getU_fans_level() {
        return u_fans_level;
    }

    public String getU_fans_level_name() {
        return u_fans_level_name;
    }

    public UserSpeakSpurnBean getUser_speak_spurn() {
        return user_speak_spurn;
    }

    /**
     * One chat entry; the author and text sit one level down in content, matching the nested
     * reply.
     */
    public static class ListBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            private String faceUrl;
            private String name;
            private String content;

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class UserSpeakSpurnBean {

        private String id;
        private String speak_status;
        private String spurn_status;

        public String getId() {
            return id;
        }

        public String getSpeak_status() {
            return speak_status;
        }

        public String getSpurn_status() {
            return spurn_status;
        }
    }
}
