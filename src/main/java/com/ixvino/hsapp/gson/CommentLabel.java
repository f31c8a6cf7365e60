/*
 * Holds a response made of a code string, a message string and a payload. The payload pairs a
 * LabelBean with a list of strings and a score string. Values go in and out only through the
 * paired setters and getters, and nothing here checks or converts them.
 */
package com.ixvino.hsapp.gson;

import java.util.List;

public class CommentLabel {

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

        private LabelBean label;
        /**
         * Null until set. The getter hands back the same list reference it was given, so changes a
         * caller makes to that list show up here too.
         */
        private List<String> labelList;
        /**
         * Kept as text, so a caller that needs a number must parse it and handle null or
         * non-numeric content.
         */
        private String score;

        public LabelBean getLabel() {
            return label;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public String getScore() {
            return score;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public static class LabelBean {

            /**
             * Both fields are primitive ints and read 0 until their setters run, so an unset value
             * cannot be told apart from an explicit 0.
             */
            private int 态度良好;
            private int 积极配合;

            public int get态度良好() {
                return 态度良好;
            }

            public int get积极配合() {
                return 积极配合;
            }

            public void set态度良好(int 态度良好) {
                this.态度良好 = 态度良好;
            }

            public void set积极配合(int 积极配合) {
                this.积极配合 = 积极配合;
            }
        }
    }
}
