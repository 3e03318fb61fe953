package com.quaviren.wsc.entity.substoreadminedit;

import com.quaviren.wsc.entity.base.BABaseVo;

public class PhysicalNameVo extends BABaseVo{

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public void setQuaviren_id(String quaviren_id) {
        this.quaviren_id = quaviren_id;
    }

    /**
     * This class holds only quaviren_id, as text. It has no name field.
     */
    private String quaviren_id;
}
