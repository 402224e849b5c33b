/*
 * Holds one chat's messages as parsed from the backend; each CustomerReply carries a creation
 * date, a type code and text.
 */
package com.fenrovia.my.customer.entity;

import java.util.List;

/** The messages of one chat, newest first as the backend answers them. */
public class CustomerReplyBean {

    private List<CustomerReply> list;

    public List<CustomerReply> getList() {
        return list;
    }

    public static class CustomerReply {
        private String createDate;
        private int type;
        private String content;

        public String getCreateDate() {
            return createDate;
        }

        /**
         * createDate alone has a setter, so only it can be rewritten after parsing.
         */
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
