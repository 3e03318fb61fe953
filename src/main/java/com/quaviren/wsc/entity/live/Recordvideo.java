/*
 * Holds one recording's ids, status and file details as Strings, with a getter and setter for each
 * and no other logic.
 */
package com.quaviren.wsc.entity.live;

public class Recordvideo {
    private String recordTemplateId;

    /**
     * Eight String fields in one declaration, and the constructor sets only three of them.
     */
    private String recordid,record_taskid,filesrc,fileid,product_id,vsize,vatime,status;

    /**
     * The only constructor fills recordid, record_taskid and status; recordTemplateId, filesrc,
     * fileid, product_id, vsize and vatime stay null until their setters run.
     */
    public Recordvideo(String recordid, String record_taskid, String status) {
        this.recordid = recordid;
        this.record_taskid = record_taskid;
        this.status = status;
    }

    public String getRecordTemplateId() {
        return recordTemplateId;
    }

    public void setRecordTemplateId(String recordTemplateId) {
        this.recordTemplateId = recordTemplateId;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getRecord_taskid() {
        return record_taskid;
    }

    public void setRecord_taskid(String record_taskid) {
        this.record_taskid = record_taskid;
    }

    public String getFilesrc() {
        return filesrc;
    }

    public void setFilesrc(String filesrc) {
        this.filesrc = filesrc;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * vsize and vatime are kept as text, so a caller needing numbers must parse them and handle
     * null.
     */
    public String getVsize() {
        return vsize;
    }

    public void setVsize(String vsize) {
        this.vsize = vsize;
    }

    public String getVatime() {
        return vatime;
    }

    public void setVatime(String vatime) {
        this.vatime = vatime;
    }

    /**
     * status is a String, so compare it with equals rather than ==.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
