// Stand-in for the Tencent IM SDK's V2TIMMessage and its elements: a one-to-one message (text, custom bytes
// or image urls) with sender, receiver, time and send status.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    final int elemType;
    String sender;
    String receiver;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;

    V2TIMMessage(int elemType, Object elem) {
        this.elemType = elemType;
        if (elem instanceof V2TIMTextElem) textElem = (V2TIMTextElem) elem;
        if (elem instanceof V2TIMCustomElem) customElem = (V2TIMCustomElem) elem;
        if (elem instanceof V2TIMImageElem) imageElem = (V2TIMImageElem) elem;
    }

    public String getSender() {
        return sender;
    }

    /** Sends it as this user instead of the current one (the sender of a message made on a server). */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /** Milliseconds since the epoch, set when sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public static class V2TIMTextElem {
        private final String text;

        V2TIMTextElem(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class V2TIMCustomElem {
        private final byte[] data;

        V2TIMCustomElem(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static class V2TIMImageElem {
        private final List<V2TIMImage> imageList = new ArrayList<>();

        public List<V2TIMImage> getImageList() {
            return imageList;
        }
    }

    public static class V2TIMImage {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
