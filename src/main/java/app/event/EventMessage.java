/*
 * Event-bus message: an int code picks the event and an untyped data field carries any payload.
 */
package app.event;

/**
 * 用于通知的消息
 */
public class EventMessage {
    public int code;
    public Object data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
