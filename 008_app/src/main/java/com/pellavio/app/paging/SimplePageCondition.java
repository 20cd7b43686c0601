package com.pellavio.app.paging;

public class SimplePageCondition {

    public SimplePageCondition() {
    }

    /**
     * beginRowNo is a 0-based offset, such as the value from PageUtil.getPageStart. rowCount is
     * the most rows to return. For page 3 with size 10, that is (20, 10).
     */
    public SimplePageCondition(int beginRowNo, int rowCount) {
        this.beginRowNo = beginRowNo;
        this.rowCount = rowCount;
    }

    /** 开始记录序号 */
    private int beginRowNo;

    /** 每页显示记录数 */
    private int rowCount;

    /**
     * @return the beginRowNo
     */
    public int getBeginRowNo() {
        return beginRowNo;
    }

    /**
     * @param beginRowNo the beginRowNo to set
     */
    public void setBeginRowNo(int beginRowNo) {
        this.beginRowNo = beginRowNo;
    }

    /**
     * @return the rowCount
     */
    public int getRowCount() {
        return rowCount;
    }

    /**
     * @param rowCount the rowCount to set
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

}
