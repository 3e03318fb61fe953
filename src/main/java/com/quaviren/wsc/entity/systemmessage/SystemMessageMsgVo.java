package com.quaviren.wsc.entity.systemmessage;

import java.util.List;

/**
 * The unread or read system messages and how many there are.
 */
public class SystemMessageMsgVo {
    private String count;
    private List<SystemMessageVo> list;

    public String getCount() {
        return count;
    }

    public List<SystemMessageVo> getList() {
        return list;
    }
}
