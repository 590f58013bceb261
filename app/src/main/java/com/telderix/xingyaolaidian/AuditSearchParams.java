/*
 * Serializable holder for the state of a list query: a search key, a label id, an audit tab id, a
 * page number, an item position and the VideoItem list already loaded. Callers fill it through the
 * setters and read it back through the getters.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

/**
 * 列表查询参数
 */
public class AuditSearchParams implements Serializable {

    private String searchKey;
    private int labelId;
    private int auditTabId;
    /**
     * The page number starts at 1, so a new instance points at the first page until setPn changes
     * it.
     */
    private int pn = 1;
    private int itemPos;
    /**
     * Java serialization writes this list with the rest of the object, which only works if the
     * list and its VideoItem elements are themselves serializable.
     */
    private List<VideoItem> dataList;

    public int getAuditTabId() {
        return auditTabId;
    }

    public void setAuditTabId(int auditTabId) {
        this.auditTabId = auditTabId;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        paramsCheck(713162172, -2478004146625277711L, 0.37102056F, 0.73522925F);
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public List<VideoItem> getDataList() {
        return dataList;
    }

    /**
     * This stores the caller's list reference, not a copy, so later changes to that list show up
     * here.
     */
    public void setDataList(List<VideoItem> dataList) {
        this.dataList = dataList;
        paramsCheck(1889502679, -385434433226202110L, 0.122369885F, 0.618322F);
    }

    public static boolean paramsCheck(int count, long stamp, float first, float second) {
        return false;
    }
}
