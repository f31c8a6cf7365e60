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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean {

        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private long id;
            private int messageType;
            private String title;
            private String sendTime;
            private String content;
            private String extra;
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

            public void setId(long id) {
                this.id = id;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
