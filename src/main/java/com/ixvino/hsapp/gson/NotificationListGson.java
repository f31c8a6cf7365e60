/*
 * A response holder whose object carries a count and a list of notification entries. This nested
 * ListBean is distinct from com.ixvino.hsapp.bean.ListBean despite sharing the name, so an import
 * must pick the right one.
 */
package com.ixvino.hsapp.gson;

import java.util.List;

public class NotificationListGson {

    private String code;
    private String message;
    private ObjectBean object;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        /**
         * A separate field from list, so nothing here makes it equal list.size().
         */
        private int count;
        /**
         * Null when it was never written, even if count is non-zero.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private long id;
            private int messageType;
            private String title;
            /**
             * The send time is kept as a String, with no parsing into a time type.
             */
            private String sendTime;
            private String content;
            private String extra;
            /**
             * An int, where NotificationList uses a boolean hasRead. Converting between them needs
             * a rule for which values mean read.
             */
            private int isRead;

            public long getId() {
                return id;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getContent() {
                return content;
            }

            public String getExtra() {
                return extra;
            }

            public int getIsRead() {
                return isRead;
            }
        }
    }
}
